/*
 * Loads one native ad per call: it tries Audience Network first and asks AdMob only when that
 * reports an error. Each path hides imageContainer once its ad arrives, so the image stays when
 * both fail. An Audience Network ad is rendered into nativeContainer, while an AdMob ad goes to
 * the TemplateView, so both views must be in the layout.
 */
package com.welvono.blurcamera.Ad;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Fills the native-ad area with an Audience Network ad, or with an AdMob one when that fails;
 * imageContainer stays as the placeholder until an ad shows.
 */
public class BigNative {

    public static void FBNative(final Activity activity, final RelativeLayout nativeContainer, final ImageView imageContainer, final TemplateView template) {
        final NativeAd nativeAd = new NativeAd(activity, KeyStore.FB_NATIVE);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Only the error callback starts AdMob, so each FBNative call makes at most one
                // fallback load.
                AMNative(activity, imageContainer, template);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                imageContainer.setVisibility(View.GONE);
                // render builds the ad view from the loaded nativeAd, which the listener reaches
                // through the final local.
                nativeContainer.addView(NativeAdView.render(activity, nativeAd));
            }
        });
        nativeAd.loadAd();
    }

    private static void AMNative(Activity activity, final ImageView imageContainer, final TemplateView template) {
        new AdLoader.Builder(activity, KeyStore.AM_NATIVE)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        imageContainer.setVisibility(View.GONE);
                        template.setNativeAd(unifiedNativeAd);
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().addTestDevice(KeyStore.TEST_DEVICE_AM).build());
    }
}
