package com.sollano.analyse.utils

import android.content.Context
import com.sollano.common.base.BaseApplication

/**
 * The report sequence that the statistics server hands out, kept in the app's preferences.
 */
class AnalyseSPUtils private constructor() {

    private val sp get() = BaseApplication.application.getSharedPreferences("analyse", Context.MODE_PRIVATE)

    fun getSequence(): Long = sp.getLong("sequence", 0L)

    fun setSequence(sequence: Long) = sp.edit().putLong("sequence", sequence).apply()

    companion object {
        @Volatile
        private var instance: AnalyseSPUtils? = null

        fun getInstance(): AnalyseSPUtils? = instance ?: synchronized(this) {
            instance ?: AnalyseSPUtils().also { instance = it }
        }
    }
}
