// Stand-in for Audience Network's native ad: there is no ad server here, so every load reports no
// fill to the listener on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class NativeAd implements Ad {
    private NativeAdListener adListener;

    /**
     * The placement id is ignored; Audience Network's NativeAd keeps it for the load.
     */
    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    // The error carries no code, so a listener cannot tell it from other failures;
                    // Audience Network passes a coded AdError.
                    adListener.onError(NativeAd.this, new AdError());
                }
            }
        });
    }
}
