// Stand-in for Audience Network's settings: test devices only matter to an ad server, and none is here.
package com.facebook.ads;

public final class AdSettings {
    /**
     * The hash is dropped, whereas Audience Network's AdSettings keeps it for later requests.
     */
    public static void addTestDevice(String deviceIdHash) {
    }
}
