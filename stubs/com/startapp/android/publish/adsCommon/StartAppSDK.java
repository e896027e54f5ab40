// Stand-in for StartApp's entry point: there is no ad server here to initialise.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public final class StartAppSDK {
    public static void init(Activity activity, String appId, boolean returnAdsEnabled) {
    }
}
