/*
 * Adapts a list of image path strings to an AdapterView: one ImageView per entry, 300 px tall and
 * cropped to fill. Views are reused through convertView, and the adapter keeps the caller's list,
 * so changes to it show after notifyDataSetChanged.
 */
package com.welvono.blurcamera.Adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * One square-cropped cell per image path, in list order.
 */
public class GallaryAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<String> images;

    public GallaryAdapter(Context context, ArrayList<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // The image is set on every call, reused or new, so a recycled cell never keeps its
        // previous picture.
        imageView.setImageURI(Uri.parse(images.get(position)));
        return imageView;
    }
}
