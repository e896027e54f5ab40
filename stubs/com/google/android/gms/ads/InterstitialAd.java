// Stand-in for AdMob's interstitial ad: there is no ad server here, so every load reports no fill
// (error code 3) to the listener on the main thread and the ad never counts as loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    /**
     * The id is ignored, whereas AdMob's InterstitialAd stores it for the load.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The failure is posted even when no ad unit id was set, whereas AdMob's loadAd throws
     * IllegalStateException in that case.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(3);
                }
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    /**
     * Does nothing, whereas AdMob's show displays the loaded ad full screen.
     */
    public void show() {
    }
}
