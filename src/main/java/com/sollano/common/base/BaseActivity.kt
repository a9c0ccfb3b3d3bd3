package com.sollano.common.base

import android.app.Activity

open class BaseActivity : Activity() {

    private val viewModels = HashMap<Class<*>, Any>()

    /**
     * The screen's view model of that class, made on first use and kept while the screen lives.
     */
    fun <T : Any> getViewModel(cls: Class<T>): T =
        cls.cast(viewModels.getOrPut(cls) { cls.getDeclaredConstructor().newInstance() })!!

    /**
     * Hook for screens to refresh their state when they come back.
     */
    open fun refreshState(isRefresh: Boolean) {
    }
}
