/*
 * Debug and error logging under the "common" tag.
 */
package com.sollano.common.tools

import android.util.Log

object LogCat {
    private const val TAG = "common"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
