// Stand-in for AdMob's ad request: it only carries the test devices, which no server here reads.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        /**
         * The id is dropped rather than kept on the request, as AdMob's builder would keep it.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
