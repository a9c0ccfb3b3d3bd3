package com.sollano.common.tools

import android.content.Context
import com.sollano.common.base.BaseApplication

/**
 * The app's settings, kept in its preferences.
 */
class SPUtils private constructor() {

    private val sp get() = BaseApplication.application.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    fun isSubscribed(): Boolean = sp.getBoolean("subscribed", false)

    /**
     * The screen the user was on when the app last closed.
     */
    fun getLastWindow(): String? = sp.getString("last_window", null)

    fun setLastWindow(window: String?) = sp.edit().putString("last_window", window).apply()

    companion object {
        val instance: SPUtils by lazy { SPUtils() }
    }
}
