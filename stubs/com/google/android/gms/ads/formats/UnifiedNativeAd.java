// Stand-in for AdMob's native ad.
package com.google.android.gms.ads.formats;

/**
 * Only the headline getter exists; AdMob's class also has body, icon and call-to-action getters.
 */
public abstract class UnifiedNativeAd {
    public abstract String getHeadline();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
