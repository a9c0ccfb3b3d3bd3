/*
 * Keeps one shared in-stream video ad for the app. loadAd checks the stored login record's
 * advertising switch, then either starts a new AdUtils load or reports the ad it already holds.
 * showAd draws that cached AdUtils into a container. Load results come back through the inner
 * OnAdCallback, which clears isLoadingAd and, on failure, drops the cached AdUtils before passing
 * the result on. closeAd destroys the shown ad and may preload the next one at once, while destroy
 * resets everything. All state lives in the singleton's fields, so loadAd must run before showAd
 * or closeAd do anything.
 */
package com.sollano.common.ad

import android.view.View
import android.view.ViewGroup
import com.sollano.common.R
import com.sollano.common.ad.listener.OnLoadAdCallback
import com.sollano.common.tools.LogCat
import com.sollano.common.tools.NetRequestUtils
import com.obleza.db.RoomDatabaseUtils
import com.obleza.db.bean.AdContentEntity

/**
 * 视频广告管理类
 */
class InstreamAdUtils {

    companion object {
        @Volatile
        private var instance: InstreamAdUtils? = null
        fun getInstance() = instance ?: synchronized(this) { instance ?: InstreamAdUtils().also { instance = it } }
    }

    /**
     * Non-null means an ad was loaded or is still loading; loadAd treats it as a cache and showAd
     * needs it.
     */
    private var instreamAdUtils: AdUtils? = null //视频广告
    private var isLoadingAd = false

    private var callback: OnLoadAdCallback? = null
    /**
     * Wraps the caller's callback so that load results can update this object's state first; it is
     * rebuilt on every new load.
     */
    private var onAdCallback: OnAdCallback? = null //单次广告回调

    /**
     * Config from the latest loadAd; closeAd reads its first advertise entry and returns early
     * while it is null.
     */
    private var instreamAdInfo: AdContentEntity? = null

    /**
     * 加载视频信息流广告
     */
    private fun loadInstreamAd() {
        try {
            isLoadingAd = true
            instreamAdUtils = AdUtils()
            onAdCallback = OnAdCallback()
            onAdCallback?.setListener(callback)
            // If instreamAdInfo is null here, the NullPointerException lands in the catch below
            // and is reported as failure code 1.
            instreamAdUtils?.loadMultipleAd(instreamAdInfo!!, onAdCallback)
        } catch (e: Exception) {
            // Any throw during setup undoes the partial load, so the next loadAd starts over
            // instead of waiting on isLoadingAd.
            e.printStackTrace()
            isLoadingAd = false
            instreamAdUtils?.destroy()
            instreamAdUtils = null
            callback?.onAdLoadFailed(1)
        }
    }

    /**
     * 清理广告根节点
     */
    private fun clearAdRoot(adRoot: ViewGroup?) {
        adRoot?.visibility = View.GONE
        adRoot?.removeAllViews()
    }

    /**
     * 加载视频广告
     */
    fun loadAd(adContent: AdContentEntity, callback: OnLoadAdCallback?) {
        // Stored before the checks below, so even a refused or skipped call replaces the callback
        // that the close button reports to.
        instreamAdInfo = adContent
        this.callback = callback
        //判断是否打开广告
        val loginEntity = RoomDatabaseUtils.getInstance().loginDao().queryByAppVersion(NetRequestUtils.fetchAppNetVersion())
        // With no login record for this app version, ads stay on; only an explicit false switch
        // refuses, with code 1.
        if (loginEntity != null && !loginEntity.isOpenAdvertising) {
            callback?.onAdLoadFailed(1)
            return
        }
        // A second call during a load only swaps the callback field above; the running load keeps
        // reporting to the listener its OnAdCallback already holds.
        if (isLoadingAd) {
            LogCat.d("instreamAd -> 正在加载广告")
            return
        }
        if (instreamAdUtils == null) {
            LogCat.d("instreamAd -> 加载一个新的广告")
            loadInstreamAd()
        } else {
            LogCat.d("instreamAd -> 有广告缓存")
            if (onAdCallback == null) {
                onAdCallback = OnAdCallback()
            }
            onAdCallback?.setListener(callback)
            // The cached path reports success at once with null instead of an ad object; the
            // cached AdUtils is drawn later by showAd.
            callback?.onAdLoaded(null)
        }
    }

    /**
     * 判断广告是否正在加载
     */
    fun isAdLoading() = isLoadingAd

    /**
     * 判断是否有广告缓存
     */
    fun isAdCached() = instreamAdInfo != null && instreamAdUtils != null && !isLoadingAd

    /**
     * 展示视频广告
     */
    fun showAd(adRoot: ViewGroup?) {
        LogCat.d("instreamAd -> 展示广告")
        if (adRoot == null || instreamAdUtils == null) return
        try {
            adRoot.visibility = View.VISIBLE
            instreamAdUtils?.showAd(adRoot, AdUtils.AD_TYPE_INSTREAM)
            val layoutClose = adRoot.findViewById<View>(R.id.layoutClose)
            // hasOnClickListeners stops a repeat show from replacing a close handler already on
            // the view; the handler reads the callback field at click time, so after closeAd or
            // destroy clears it, a click does nothing.
            if (layoutClose != null && !layoutClose.hasOnClickListeners()) {
                layoutClose.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        callback?.onAdComplete()
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure the container is hidden and emptied, so no half-built ad stays on screen.
            clearAdRoot(adRoot)
        }
    }

    /**
     * 关闭广告，isUseCache 为 true 时按配置请求缓存
     */
    fun closeAd(isUseCache: Boolean) {
        try {
            if (instreamAdInfo == null) return
            // During a running load nothing is destroyed, so a preload started by an earlier
            // closeAd survives.
            if (isLoadingAd) {
                LogCat.d("instreamAd -> 当前有广告请求，只关闭广告视图")
                return
            }
            LogCat.d("instreamAd -> 关闭广告")
            isLoadingAd = false
            instreamAdUtils?.destroy()
            val size = instreamAdInfo?.advertises?.size ?: 0
            if (size > 0) {
                val adInfo = instreamAdInfo?.advertises?.get(0)
                // A preload happens only when the caller asks for one and the first entry's
                // cache_next flag is set; otherwise all references are dropped, but instreamAdInfo
                // stays.
                if (isUseCache && adInfo != null && adInfo.cache_next) {
                    LogCat.d("instreamAd -> 请求缓存")
                    // Keeps callback and instreamAdInfo, so the preloaded result reaches the
                    // current listener.
                    loadInstreamAd()
                } else {
                    instreamAdUtils = null
                    callback = null
                    onAdCallback = null
                }
            } else {
                instreamAdUtils = null
                callback = null
                onAdCallback = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            isLoadingAd = false
            callback = null
            onAdCallback = null
            instreamAdUtils?.destroy()
            instreamAdUtils = null
        }
    }

    /**
     * Also drops instreamAdInfo, so isAdCached turns false and closeAd does nothing until the next
     * loadAd.
     */
    fun destroy() {
        isLoadingAd = false
        callback = null
        onAdCallback = null
        instreamAdUtils?.destroy()
        instreamAdUtils = null
        instreamAdInfo = null
    }

    /**
     * Inner class so it can reset the outer fields directly; its own listener field keeps
     * forwarding even after the outer callback is cleared.
     */
    private inner class OnAdCallback : OnLoadAdCallback() {
        private var listener: OnLoadAdCallback? = null
        fun setListener(listener: OnLoadAdCallback?) {
            this.listener = listener
        }

        override fun onAdLoadFailed(errorCode: Int) {
            LogCat.d("instreamAd -> onAdLoadFailed=$errorCode")
            isLoadingAd = false
            // Failure empties the cache so the next loadAd starts a fresh load; the error still
            // goes to the listener stored in this wrapper.
            callback = null
            onAdCallback = null
            instreamAdUtils?.destroy()
            instreamAdUtils = null
            listener?.onAdLoadFailed(errorCode)
        }

        override fun onAdComplete() {
            super.onAdComplete()
            listener?.onAdComplete()
        }

        override fun onAdLoaded(ad: Any?, vararg tag: Int) {
            LogCat.d("instreamAd -> onAdLoaded")
            // Success only clears the loading flag and leaves instreamAdUtils in place, so
            // isAdCached turns true and showAd can draw it.
            isLoadingAd = false
            listener?.onAdLoaded(ad)
        }
    }
}
