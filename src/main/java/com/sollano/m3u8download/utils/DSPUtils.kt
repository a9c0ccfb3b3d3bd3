package com.sollano.m3u8download.utils

import android.content.Context
import com.sollano.common.base.BaseApplication

/**
 * Download settings, kept in the app's preferences.
 */
class DSPUtils private constructor() {

    /**
     * Whether downloads may use mobile data too; off until the user turns it on.
     */
    fun isMobileDownload(): Boolean =
        BaseApplication.application.getSharedPreferences("download_settings", Context.MODE_PRIVATE)
            .getBoolean("mobile_download", false)

    companion object {
        private val dspUtils by lazy { DSPUtils() }

        fun getInstance(): DSPUtils = dspUtils
    }
}
