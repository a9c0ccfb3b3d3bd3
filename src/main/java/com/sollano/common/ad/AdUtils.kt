package com.sollano.common.ad

import android.view.ViewGroup
import com.google.android.gms.ads.AdRequest
import com.obleza.db.bean.AdContentEntity
import com.sollano.common.ad.admob.AdmobBannerUtils
import com.sollano.common.ad.admob.AdmobInstreamAdUtils
import com.sollano.common.ad.listener.BaseAdLoader
import com.sollano.common.ad.listener.OnLoadAdCallback
import com.sollano.common.tools.LogCat

/**
 * Loads the ad of an ad slot with the loader of its network, then shows or releases it.
 */
class AdUtils {

    companion object {
        /** advertisers value of AdMob */
        const val ADVERTISER_ADMOB = 1
        /** adType of in-stream video ads (InstreamAdUtils) */
        const val AD_TYPE_INSTREAM = 9

        fun getAdRequest(): AdRequest = AdRequest.Builder().build()
    }

    private var adLoader: BaseAdLoader? = null

    /**
     * Loads the first ad of the slot that this code has a loader for; with none, the callback
     * hears a failed load.
     */
    fun loadMultipleAd(content: AdContentEntity, callback: OnLoadAdCallback?) {
        val adInfo = content.advertises?.firstOrNull { it.advertisers == ADVERTISER_ADMOB }
        if (adInfo == null) {
            LogCat.d("ad -> no loader for this slot")
            callback?.onAdLoadFailed(1)
            return
        }
        adLoader = if (adInfo.adType == AD_TYPE_INSTREAM) AdmobInstreamAdUtils() else AdmobBannerUtils()
        adLoader?.loadAd(adInfo, callback)
    }

    fun showAd(adRoot: ViewGroup?, type: Int) {
        adLoader?.showAd(adRoot, type)
    }

    fun destroy() {
        adLoader?.destroy()
    }
}
