/*
 * Keeps process-wide static state shared between screens (bitmaps, counters, URIs, folder and app
 * names) and offers helpers for loading a font, reading and writing preferences, and checking
 * connectivity. The preference helpers use two separate files: setPrefBoolean and getPrefBoolean
 * use the file named by the app_name string resource, while getBoolPref, setBoolPref, getPref and
 * setPref use the file named by the package name. A key written through one pair is therefore not
 * seen by the other pair.
 */
package com.welvono.blurcamera.Splashexit.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.welvono.blurcamera.R;

import java.util.ArrayList;

public class Glob {

    /**
     * Static collections and bitmaps live as long as the process, so whatever a screen stores here
     * stays reachable until it is replaced or set back to null.
     */
    public static ArrayList <String> IMAGEALLARY = new ArrayList <String>();
    public static int GalleryBitmapHeigt;
    public static int GalleryBitmapWidth;
    public static Bitmap picture = null;
    public static int wid = 0;
    public static int hei = 0;
    public static Bitmap finalBitmap = null;
    public static String _url=null;
    public static String acc_link="https://play.google.com/store/apps/developer?id=Sample+Studio";
    public static String app_name="DSLR Camera";
    public static Bitmap bitmap = null;
    public static int counterI = 0;
    public static int counterJ = 0;
    public static int sticker = 0;
    public static int position = 0;
    public static String DSLRCamera = "DSLRCamera";
    public static String DSLRGallery = "DSLRGallery";
    public static String DSLRArt = "DSLRArt";
    public static Uri testUri;
    public static Bitmap bit = null;
    public static ArrayList temp = new ArrayList();
    public static boolean isFirstShape = true, dialog = true;
    public static Uri testuri;
    public static Bitmap final_picture;
    public static String final_pic_uri;
    public static String Edit_Folder_name = "DSLR Camera";
    public static String Edit_Folder_name1 = "DSLRCAM";

    /**
     * Each call creates a new Typeface from the asset file; the file must be present in assets, or
     * createFromAsset throws.
     */
    public static Typeface setFont(Context context){
        return Typeface.createFromAsset(context.getAssets(), "JosefinSans-Regular.ttf");
    }

    public static void setPrefBoolean(Context context, String string, boolean value){
        // The file name comes from the app_name string resource, not the package name used by the
        // helpers further down.
        SharedPreferences pref = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(string, value);
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after this call already sees the new value.
        editor.apply();
    }

    public static boolean getPrefBoolean(Context context, String string){
        // A null context gives false, the same result as a key that was never stored.
        if(context != null){
            SharedPreferences pref = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
            return pref.getBoolean(string, false);
        }
        return false;
    }

    public static Boolean CheckNet(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Without an active network, getActiveNetworkInfo returns null, which yields false here;
        // true needs both a network and a connected state.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        if (isConnected) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean getBoolPref(Context context, String key) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static int getPref(Context context, String key) {
        // A key that was never written reads as 1, not 0; for example, the first getPref call for
        // a new key returns 1.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(key, 1);
    }

    public static void setBoolPref(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void setPref(Context context, String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }
}
