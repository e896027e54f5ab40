// Stand-in for AdMob's native ad loader: there is no ad server here, so a load never delivers an ad;
// no failure listener is set by the app, so there is nobody to tell.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class AdLoader {
    public void loadAd(AdRequest adRequest) {
    }

    public static final class Builder {
        public Builder(Context context, String adUnitId) {
        }

        /**
         * The listener is dropped, whereas AdMob's builder keeps it and calls it with each native
         * ad that loads.
         */
        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader();
        }
    }
}
