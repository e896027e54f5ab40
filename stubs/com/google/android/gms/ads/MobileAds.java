// Stand-in for AdMob's entry point: there is no ad server here to initialise.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static void initialize(Context context) {
    }
}
