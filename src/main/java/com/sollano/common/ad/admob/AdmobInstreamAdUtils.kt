/*
 * Loads an AdMob instream video ad through InstreamAd.load and plays it in a container on showAd.
 * The loaded InstreamAd is kept in instreamAd, and results go to the listener set on the base
 * loader. Failures, late results after a timeout and the end of playback each end in destroy,
 * which also clears that listener. showAd reports failure code 1 when nothing is loaded; otherwise
 * it builds an InstreamAdView, starts playback with sound and covers the view briefly with a
 * tap-blocking overlay.
 */
package com.sollano.common.ad.admob

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.instream.InstreamAd
import com.google.android.gms.ads.instream.InstreamAdView
import com.sollano.common.ad.AdUtils
import com.sollano.common.ad.listener.BaseAdLoader
import com.sollano.common.ad.listener.OnLoadAdCallback
import com.sollano.common.base.BaseApplication
import com.sollano.mobiletv.BuildConfig
import com.obleza.db.bean.AdInfoEntity

class AdmobInstreamAdUtils : BaseAdLoader() {
    private var instreamAd: InstreamAd? = null

    override fun destroy() {
        super.destroy()
        instreamAd?.destroy()
        instreamAd = null
        // Clearing the listener means callbacks that arrive after destroy reach no one.
        setListener(null)
    }

    override fun loadAd(activity: Activity, adInfo: AdInfoEntity, callback: OnLoadAdCallback?) {
        super.loadAd(activity, adInfo, callback)
        // Runs both base loadAd overloads, since the one called next also calls its own super.
        loadAd(adInfo, callback)
    }

    override fun showAd(adRoot: ViewGroup?, vararg type: Int) {
        super.showAd(adRoot, *type)
        if (instreamAd == null || adRoot == null) {
            getListener()?.onAdLoadFailed(1)
            return
        }
        adRoot.removeAllViews()
        adRoot.visibility = View.VISIBLE
        val instreamAdView = InstreamAdView(adRoot.context)
        // The ad view copies the container's layout params.
        instreamAdView.layoutParams = adRoot.layoutParams
        adRoot.addView(instreamAdView)
        instreamAd?.let {
            val videoController = it.videoController
            if (videoController != null) {
                videoController.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {
                    override fun onVideoEnd() {
                        super.onVideoEnd()
                        getListener()?.onAdComplete()
                        // Completion is reported before destroy, which would otherwise clear the
                        // listener first; after this the ad cannot be shown again.
                        destroy()
                    }
                })
            }
        }
        // Playback starts unmuted as soon as the view is set up.
        instreamAd?.videoController?.mute(false)
        instreamAd?.videoController?.play()
        instreamAdView.setInstreamAd(instreamAd)
        //覆盖一层拦截点击的布局
        val layout = FrameLayout(adRoot.context)
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        layout.isClickable = true
        layout.isFocusable = true
        adRoot.addView(layout, params)
        // Blocks taps for 500 ms (5000 ms in debug builds), then hides.
        layout.postDelayed({ layout.visibility = View.GONE }, if (BuildConfig.DEBUG) 5000L else 500L)
        startTimeout()
    }

    override fun loadAd(adInfo: AdInfoEntity, callback: OnLoadAdCallback?) {
        super.loadAd(adInfo, callback)
        setListener(callback)
        val unitId = getAdUnitId(adInfo)
        InstreamAd.load(BaseApplication.application, unitId, AdUtils.getAdRequest(), 2,
            object : InstreamAd.InstreamAdLoadCallback() {
                override fun onInstreamAdFailedToLoad(errorCode: Int) {
                    super.onInstreamAdFailedToLoad(errorCode)
                    if (isTimeout) {
                        // Resets the timeout flag so a later load on this object is not treated as
                        // late.
                        setTimeout(false)
                        destroy()
                        return
                    }
                    cancelTimeout()
                    getListener()?.onAdLoadFailed(errorCode)
                    // destroy comes after reporting because it nulls the listener.
                    destroy()
                }

                override fun onInstreamAdLoaded(instreamAd: InstreamAd?) {
                    super.onInstreamAdLoaded(instreamAd)
                    if (isTimeout) {
                        setTimeout(false)
                        // The late ad was never stored in the field, so destroy() would not
                        // release it; it is destroyed here directly.
                        instreamAd?.destroy()
                        destroy()
                        return
                    }
                    cancelTimeout()
                    // Stored only when it arrives in time, so showAd can find it.
                    this@AdmobInstreamAdUtils.instreamAd = instreamAd
                    getListener()?.onAdLoaded(instreamAd)
                }
            })
    }
}
