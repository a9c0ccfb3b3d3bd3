/*
 * Logs errors under the "analyse" tag.
 */
package com.sollano.analyse.utils

import android.util.Log

object LogCat {
    private const val TAG = "analyse"

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
