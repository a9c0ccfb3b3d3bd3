// Stand-in for an ad attribution SDK; not the real SDK. Logs what it is asked.
package com.appsflyer;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class AppsFlyerLib {
    private static final String TAG = "AppsFlyerLib";
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /**
     * The listener is dropped, so no conversion callback ever arrives, unlike the real SDK.
     */
    public AppsFlyerLib init(String key, AppsFlyerConversionListener listener, Context context) {
        Log.d(TAG, "init " + key);
        return this;
    }

    public void startTracking(Application application) {
        Log.d(TAG, "startTracking");
    }

    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.d(TAG, "trackEvent " + eventName + " " + eventValues);
    }
}
