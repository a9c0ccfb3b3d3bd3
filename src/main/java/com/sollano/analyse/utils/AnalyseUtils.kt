/*
 * Forwards events to AppsFlyerUtils.trackEvent; onEvent copies the String map into a new map typed
 * String to Any.
 */
package com.sollano.analyse.utils

import com.sollano.common.tools.AppsFlyerUtils

/**
 * App events, sent through the app's event tracker.
 */
object AnalyseUtils {

    fun onEvent(eventName: String, values: HashMap<String, String>) {
        AppsFlyerUtils.trackEvent(eventName, HashMap<String, Any>(values))
    }

    /**
     * Sends the pair as the event's only parameter.
     */
    fun analysisObject(eventName: String, key: String, value: String) {
        AppsFlyerUtils.trackEvent(eventName, hashMapOf<String, Any>(key to value))
    }
}
