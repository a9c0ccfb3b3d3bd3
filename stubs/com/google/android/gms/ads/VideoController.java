// Stand-in for an ad service's video controller; not the real SDK. Logs what it is asked.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class VideoController {
    private static final String TAG = "VideoController";
    private VideoLifecycleCallbacks callbacks;

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void mute(boolean mute) {
        Log.d(TAG, "mute " + mute);
    }

    /**
     * Plays nothing, unlike the real controller; it just posts onVideoEnd to the main thread if
     * callbacks are set.
     */
    public void play() {
        Log.d(TAG, "play");
        final VideoLifecycleCallbacks cb = callbacks;
        if (cb == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                cb.onVideoEnd();
            }
        });
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
