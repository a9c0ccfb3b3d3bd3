// Stand-in for an ad service's instream video ad; not the real SDK. Logs what it is asked.
package com.google.android.gms.ads.instream;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;

public class InstreamAd {
    private static final String TAG = "InstreamAd";
    private static final int ERROR_CODE_INVALID_REQUEST = 1;
    private final VideoController videoController = new VideoController();

    /**
     * Fetches nothing, unlike the real SDK; any non-empty unit id yields a new ad on the main
     * thread, else error code 1.
     */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            final InstreamAdLoadCallback callback) {
        Log.d(TAG, "load " + adUnitId + " orientation=" + orientation);
        final boolean valid = adUnitId != null && !adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (valid) callback.onInstreamAdLoaded(new InstreamAd());
                else callback.onInstreamAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
            }
        });
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public void destroy() {
        Log.d(TAG, "destroy");
    }

    public abstract static class InstreamAdLoadCallback {
        public void onInstreamAdLoaded(InstreamAd ad) {
        }

        public void onInstreamAdFailedToLoad(int errorCode) {
        }
    }
}
