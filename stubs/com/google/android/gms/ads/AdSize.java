// Stand-in for an ad service's banner size; not the real SDK. Logs what it is asked.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class AdSize {
    private static final String TAG = "AdSize";
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        Log.d(TAG, "getCurrentOrientationAnchoredAdaptiveBannerAdSize " + width);
        return new AdSize(width, 50);
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
