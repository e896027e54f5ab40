/*
 * Constants read by the ad classes: FB_NATIVE by BigNative's Audience Network ad, AM_NATIVE and
 * AM_INTERSTITIAL by the AdMob loads, and TEST_DEVICE_AM added to every AdMob request built here.
 */
package com.welvono.blurcamera.Ad;

/**
 * Ad network ids. The AdMob units are AdMob's published test units; the other networks publish no
 * test ids, so theirs are placeholders to replace with the app's own.
 */
public class KeyStore {
    public static final String STARTAPP = "000000000";
    public static final String FB_APP_ID = "000000000000000";
    public static final String TEST_DEVICE_FB = "00000000000000000000000000000000";
    public static final String FB_NATIVE = "IMG_16_9_APP_INSTALL#000000000000000_000000000000000";
    public static final String AM_INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712";
    public static final String AM_NATIVE = "ca-app-pub-3940256099942544/2247696110";
    public static final String TEST_DEVICE_AM = "B3EEABB8EE11C2BE770B684D95219ECB";
}
