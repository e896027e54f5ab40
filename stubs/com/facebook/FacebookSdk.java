// Stand-in for the Facebook SDK's entry point: no Facebook server is reachable here, so there is
// nothing to set up.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static void setApplicationId(String applicationId) {
    }

    public static void sdkInitialize(Context context) {
    }
}
