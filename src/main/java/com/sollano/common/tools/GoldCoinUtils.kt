/*
 * Clears every key in the "gold_coin" preferences; apply writes to disk asynchronously.
 */
package com.sollano.common.tools

import android.content.Context
import com.sollano.common.base.BaseApplication

object GoldCoinUtils {

    /**
     * Empties the stored gold-coin record.
     */
    fun clear() {
        BaseApplication.application.getSharedPreferences("gold_coin", Context.MODE_PRIVATE).edit().clear().apply()
    }
}
