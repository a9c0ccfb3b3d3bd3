// Stand-in for an ad service's settings; not the real SDK. Each method only logs.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

import java.util.Collection;

public final class AdSettings {
    private static final String TAG = "AdSettings";

    public static void setVisibleAnimation(boolean visible) {
        Log.d(TAG, "setVisibleAnimation " + visible);
    }

    public static void setVideoAutoplay(boolean autoplay) {
        Log.d(TAG, "setVideoAutoplay " + autoplay);
    }

    public static void setVideoAutoplayOnMobile(boolean autoplay) {
        Log.d(TAG, "setVideoAutoplayOnMobile " + autoplay);
    }

    public static void addTestDevices(Collection<String> deviceIds) {
        Log.d(TAG, "addTestDevices " + deviceIds);
    }

    public static void turnOnSDKDebugger(Context context) {
        Log.d(TAG, "turnOnSDKDebugger");
    }

    /**
     * Sets nothing in this stub; the real SDK then serves test ads instead of live ones.
     */
    public static void setTestMode(boolean testMode) {
        Log.d(TAG, "setTestMode " + testMode);
    }

    public static void clearTestDevices() {
        Log.d(TAG, "clearTestDevices");
    }
}
