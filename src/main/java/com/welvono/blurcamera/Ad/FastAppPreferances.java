/*
 * Stores one string under IsFirstTimeLoading in the app-private FastAppPreferances file; the
 * getter returns the stored value or the default, and apply() updates memory at once and writes to
 * disk in the background.
 */
package com.welvono.blurcamera.Ad;

import android.content.Context;
import android.content.SharedPreferences;

public class FastAppPreferances {
    private static final String IS_FIRST_TIME_LOADING = "IsFirstTimeLoading";
    private final SharedPreferences preferences;

    public FastAppPreferances(Context context) {
        preferences = context.getSharedPreferences("FastAppPreferances", Context.MODE_PRIVATE);
    }

    public String getIsFirstTimeLoading() {
        return preferences.getString(IS_FIRST_TIME_LOADING, "");
    }

    public void setIsFirstTimeLoading(String value) {
        preferences.edit().putString(IS_FIRST_TIME_LOADING, value).apply();
    }
}
