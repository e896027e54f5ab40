/*
 * Holds a single interstitial in a static field: loadInterstitialAd replaces it with a new load,
 * and FullScreenAdShow shows it when loaded or else starts a new load for a later call.
 */
package com.welvono.blurcamera.Ad;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * One AdMob interstitial kept across screens: loaded early, shown by the next screen that asks once it
 * is ready.
 */
public class FullScreenAd {
    private static InterstitialAd interstitialAd;

    public static void loadInterstitialAd(Context context) {
        // The application context keeps the static ad from holding on to an activity.
        interstitialAd = new InterstitialAd(context.getApplicationContext());
        interstitialAd.setAdUnitId(KeyStore.AM_INTERSTITIAL);
        interstitialAd.loadAd(new AdRequest.Builder().addTestDevice(KeyStore.TEST_DEVICE_AM).build());
    }

    public static void FullScreenAdShow(Activity activity) {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd(activity);
        }
    }
}
