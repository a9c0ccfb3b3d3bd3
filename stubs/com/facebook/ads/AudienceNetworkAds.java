// Stand-in for an ad service SDK's initialiser; not the real SDK. Logs what it is asked.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public final class AudienceNetworkAds {
    private static final String TAG = "AudienceNetworkAds";
    private static boolean initialized;

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static final class InitResult {
        private final String message;

        private InitResult(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public static final class InitSettingsBuilder {
        private InitListener listener;

        private InitSettingsBuilder() {
        }

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Completes at once and calls the listener before it returns; the real SDK initialises
         * asynchronously and calls back later.
         */
        public void initialize() {
            Log.d(TAG, "initialize");
            initialized = true;
            if (listener != null) listener.onInitialized(new InitResult("initialized"));
        }
    }
}
