// Stand-in for an ad service's app-open ad; not the real SDK. Logs what it is asked.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    private static final String TAG = "AppOpenAd";
    private static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    /**
     * Fetches nothing, unlike the real SDK; any non-empty unit id yields a new ad on the main
     * thread, else error 1.
     */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            final AppOpenAdLoadCallback callback) {
        Log.d(TAG, "load " + adUnitId + " orientation=" + orientation);
        final boolean valid = adUnitId != null && !adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (valid) callback.onAppOpenAdLoaded(new AppOpenAd());
                else callback.onAppOpenAdFailedToLoad(
                        new LoadAdError(ERROR_CODE_INVALID_REQUEST, "Invalid request: empty ad unit id"));
            }
        });
    }

    /**
     * Shows nothing; it just posts shown, then dismissed, to the main thread.
     */
    public void show(Activity activity, final FullScreenContentCallback callback) {
        Log.d(TAG, "show on " + activity);
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onAdShowedFullScreenContent();
            }
        });
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAppOpenAdLoaded(AppOpenAd ad) {
        }

        public void onAppOpenAdFailedToLoad(LoadAdError error) {
        }
    }
}
