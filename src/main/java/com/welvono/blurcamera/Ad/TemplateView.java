/*
 * A FrameLayout that, on setNativeAd, replaces its children with one TextView holding the ad's
 * headline and then makes itself visible.
 */
package com.welvono.blurcamera.Ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Shows an AdMob native ad by its headline; hidden until an ad is set.
 */
public class TemplateView extends FrameLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        TextView headline = new TextView(getContext());
        headline.setText(nativeAd.getHeadline());
        // Clearing first keeps a single headline when a later ad is set on the same view.
        removeAllViews();
        addView(headline);
        setVisibility(VISIBLE);
    }
}
