// Stand-in for StartApp's ads: it shows none, so its splash and automatic interstitials are off already.
package com.startapp.android.publish.adsCommon;

public final class StartAppAd {
    public static void disableSplash() {
    }

    public static void disableAutoInterstitial() {
    }
}
