/*
 * Loads one AdMob banner into the AdView held in adView and later adds it to a container through
 * showAd. Both loadAd overloads build a fresh view, set a unit id from getAdUnitId and attach a
 * listener that passes clicks, closes, failures and loads on to the OnLoadAdCallback. The Activity
 * overload sizes the banner to the screen width, and the other uses SMART_BANNER. Results that
 * arrive after the inherited isTimeout flag is set destroy the banner instead of being reported. A
 * load has to finish before showAd, which does nothing while adView is null.
 */
package com.sollano.common.ad.admob

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.sollano.common.ad.AdUtils
import com.sollano.common.ad.listener.BaseAdLoader
import com.sollano.common.ad.listener.OnLoadAdCallback
import com.sollano.common.base.BaseApplication
import com.sollano.mobiletv.BuildConfig
import com.obleza.db.bean.AdInfoEntity

class AdmobBannerUtils : BaseAdLoader() {

    private var adView: AdView? = null

    private fun getAdSize(activity: Activity): AdSize {
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        val adWidthPixels = outMetrics.widthPixels
        // Converts the window width from pixels to dp, the unit the adaptive size expects; for
        // example, 1080 px at density 2.75 gives 392.7, which toInt truncates to 392 dp.
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity.application, adWidth)
    }

    override fun destroy() {
        super.destroy()
        adView?.destroy()
    }

    override fun loadAd(activity: Activity, adInfo: AdInfoEntity, callback: OnLoadAdCallback?) {
        super.loadAd(activity, adInfo, callback)
        // Built with the application context; the passed activity is used only to measure the
        // width.
        adView = AdView(BaseApplication.application)
        adView?.setAdSize(getAdSize(activity))
        val unitId = getAdUnitId(adInfo)
        adView?.setAdUnitId(unitId)
        val adRequest = AdUtils.getAdRequest()
        adView?.let {
            it.setAdListener(object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    callback?.onAdClicked()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    // A closed banner is reported as completion.
                    callback?.onAdComplete()
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    super.onAdFailedToLoad(errorCode)
                    // Once the timeout has fired the result is late: the banner is destroyed and
                    // the callback is not called.
                    if (isTimeout) {
                        destroy()
                        return
                    }
                    cancelTimeout()
                    callback?.onAdLoadFailed(errorCode)
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    if (isTimeout) {
                        destroy()
                        return
                    }
                    cancelTimeout()
                    // Passes the AdView itself as the loaded ad object.
                    callback?.onAdLoaded(adView)
                }
            })
        }
        adView?.loadAd(adRequest)
    }

    /**
     * 展示广告
     */
    override fun showAd(adRoot: ViewGroup?, vararg type: Int) {
        super.showAd(adRoot, *type)
        if (adView == null || adRoot == null) return
        // Clears the container first, so only this banner and the overlay below sit in it.
        adRoot.removeAllViews()
        adRoot.visibility = View.VISIBLE
        adRoot.addView(adView)
        //覆盖一层拦截点击的布局
        val layout = FrameLayout(adRoot.context)
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        layout.isClickable = true
        layout.isFocusable = true
        adRoot.addView(layout, params)
        // The overlay swallows taps for 500 ms after showing (5000 ms in debug builds), then hides
        // so the banner becomes clickable.
        layout.postDelayed({ layout.visibility = View.GONE }, if (BuildConfig.DEBUG) 5000L else 500L)
        // The timeout is started here, after the view is added, not in loadAd.
        startTimeout()
    }

    /**
     * 加载广告
     */
    override fun loadAd(adInfo: AdInfoEntity, callback: OnLoadAdCallback?) {
        super.loadAd(adInfo, callback)
        adView = AdView(BaseApplication.application)
        // This overload has no Activity to measure, so it uses the fixed SMART_BANNER size; its
        // listener matches the other overload's.
        adView?.setAdSize(AdSize.SMART_BANNER)
        val unitId = getAdUnitId(adInfo)
        adView?.setAdUnitId(unitId)
        val adRequest = AdUtils.getAdRequest()
        adView?.let {
            it.setAdListener(object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    callback?.onAdClicked()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    callback?.onAdComplete()
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    super.onAdFailedToLoad(errorCode)
                    if (isTimeout) {
                        destroy()
                        return
                    }
                    cancelTimeout()
                    callback?.onAdLoadFailed(errorCode)
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    if (isTimeout) {
                        destroy()
                        return
                    }
                    cancelTimeout()
                    callback?.onAdLoaded(adView)
                }
            })
        }
        adView?.loadAd(adRequest)
    }
}
