/*
 * Checks read and write external storage together: the first permission not granted triggers a
 * request for both with request code 1, and false tells the caller to stop; a later call after the
 * user answers returns true.
 */
package com.welvono.blurcamera;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class UserPermission {
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * True when external storage may be read and written; otherwise asks for both and returns false.
     */
    public static boolean checkPermission(Activity activity) {
        for (String permission : STORAGE) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, STORAGE, 1);
                return false;
            }
        }
        return true;
    }
}
