package com.sollano.common.ad.listener

import com.sollano.common.tools.LogCat

/**
 * What an ad load reports; callers override the events they need.
 */
open class OnLoadAdCallback {

    open fun onAdLoadFailed(errorCode: Int) {
        LogCat.d("ad -> onAdLoadFailed=$errorCode")
    }

    open fun onAdComplete() {
        LogCat.d("ad -> onAdComplete")
    }

    open fun onAdLoaded(ad: Any?, vararg tag: Int) {
        LogCat.d("ad -> onAdLoaded")
    }

    open fun onAdClicked() {
        LogCat.d("ad -> onAdClicked")
    }
}
