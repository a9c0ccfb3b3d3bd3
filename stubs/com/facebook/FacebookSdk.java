// Stand-in for an ad attribution SDK's entry point; not the real SDK. Each method only logs.
package com.facebook;

import android.util.Log;

public final class FacebookSdk {
    private static final String TAG = "FacebookSdk";

    public static void setAutoInitEnabled(boolean enabled) {
        Log.d(TAG, "setAutoInitEnabled " + enabled);
    }

    public static void fullyInitialize() {
        Log.d(TAG, "fullyInitialize");
    }
}
