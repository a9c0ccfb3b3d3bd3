/*
 * Splash screen that chooses where the app goes next. Push extras in the intent can open a video
 * detail or short-video page directly. Otherwise, a deep-link URI from the intent, or a deferred
 * app link fetched through the Facebook SDK, can open a video or pick the main tab. Every other
 * case ends in checkPermission, which holds the splash for a time taken from the stored ad
 * configuration and then opens main. In parallel, loadOpenAd either marks the admob path, which
 * shows BaseApplication.appOpenManager's ad when the wait ends, or loads another open ad through
 * AdUtils. When that ad finishes or fails, the routing runs again. The countdown disposable,
 * tabSelected, isOpenAdAdmob and isReadyToMain are shared by these paths.
 */
package com.sollano.main

import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.sollano.analyse.utils.AnalyseUtils
import com.sollano.common.ad.AdUtils
import com.sollano.common.ad.listener.OnLoadAdCallback
import com.sollano.common.ad.listener.OnOpenAdDismissCallback
import com.sollano.common.base.BaseActivity
import com.sollano.common.base.BaseApplication
import com.sollano.common.tools.GoldCoinUtils
import com.sollano.common.tools.LogCat
import com.sollano.common.tools.SPUtils
import com.sollano.main.mvvm.viewmodel.SplashViewModel
import com.sollano.me.utils.PermissionToolsMe
import com.obleza.db.RoomDatabaseUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class SplashActivity : BaseActivity() {

    /**
     * Uptime taken in onCreate. Time spent loading an ad or fetching a link counts against the
     * splash wait.
     */
    private var startTime = 0L
    /**
     * Wait in milliseconds when the ad configuration gives none or a non-positive timeout.
     */
    private val leftDuration = 3000L

    private var disposable: Disposable? = null
    private var adUtils: AdUtils? = null
    private var openAdDisposable: Disposable? = null
    /**
     * Set when the open ad is clicked. onResume then opens main when the user comes back.
     */
    private var isReadyToMain: Boolean = false
    /**
     * Tab passed to the main route. A deep link with action "tab" replaces it.
     */
    private var tabSelected = 1
    /**
     * True when the first configured advertiser equals ADVERTISER_ADMOB. No ad is loaded here in
     * that case; the application's open-ad manager is shown when the wait ends.
     */
    private var isOpenAdAdmob = false

    /**
     * Callbacks for the open ad that loadOpenAd starts through AdUtils when the advertiser is not
     * admob.
     */
    private val onOpenAdLoadCallback = object : OnLoadAdCallback() {

        override fun onAdComplete() {
            super.onAdComplete()
            // If the activity is finishing or the layout has no ad frame, the ad is released and
            // nothing else happens.
            if (isFinishing || findViewById<FrameLayout>(R.id.adFrame) == null) {
                adUtils?.destroy()
                return
            }
            // After the ad ends, the launch routing runs again, so a deep link is still honoured.
            toMainOrVideo()
        }

        override fun onAdLoadFailed(errorCode: Int) {
            super.onAdLoadFailed(errorCode)
            if (isFinishing || findViewById<FrameLayout>(R.id.adFrame) == null) {
                adUtils?.destroy()
                return
            }
            toMainOrVideo()
        }

        override fun onAdLoaded(ad: Any?, vararg tag: Int) {
            super.onAdLoaded(ad, *tag)
            if (isFinishing || findViewById<FrameLayout>(R.id.adFrame) == null) {
                adUtils?.destroy()
                return
            }
            // Shown inside adFrame with the same type value that loadOpenAd sets on the entity.
            adUtils?.showAd(
                findViewById<FrameLayout>(R.id.adFrame),
                7
            )
        }

        override fun onAdClicked() {
            super.onAdClicked()
            // Navigation waits for onResume, after the user returns from wherever the click led.
            isReadyToMain = true
        }

    }

    private fun checkPermission() {
        // The permission result is not used, so the flow continues either way.
        PermissionToolsMe.checkPermissionClip(
            this, object : PermissionToolsMe.OnPermissionCallback {

                override fun onPermission(permission: Boolean) {
                    // A later call (an ad that completes or fails) replaces a running countdown.
                    disposable?.dispose()
                    val adContentEntity = RoomDatabaseUtils.getInstance().adContentDao()
                        .query(1600000000L)
                    // req_timeout is taken as seconds. For example, 5 gives a 5000 ms wait, while
                    // 0 or a negative value gives 3000 ms.
                    var splashTime = 0L
                    val advertisers = adContentEntity?.advertises
                    if (advertisers == null || advertisers.isEmpty()) {
                        splashTime = leftDuration
                    } else {
                        splashTime = advertisers.first().req_timeout * 1000L
                        if (splashTime <= 0) {
                            splashTime = leftDuration
                        }
                    }
                    val diff = SystemClock.uptimeMillis() - startTime
                    // Time is already up. The admob path shows its ad if one is ready and opens
                    // main when it is dismissed; every other case opens main now.
                    if (diff >= splashTime) {
                        if (isOpenAdAdmob) {
                            val appOpenManager = BaseApplication.appOpenManager
                            if (appOpenManager == null || !appOpenManager.isAdAvailable) {
                                toMain()
                            } else {
                                BaseApplication.appOpenManager?.showAdIfAvailable(
                                    this@SplashActivity,
                                    object : OnOpenAdDismissCallback {
                                        override fun onOpenAdDismiss() {
                                            toMain()
                                        }
                                    })
                            }
                        } else {
                            toMain()
                        }
                    } else {
                        // poll every 100 ms until the remaining splash time runs out
                        val spCount = ((splashTime - diff) / 100).coerceAtLeast(1)
                        // Example: 3000 ms limit and 1200 ms elapsed gives 18 ticks, indices 0 to
                        // 17. Index 17 arrives about 1700 ms later and leaves; integer division
                        // drops the remainder, and less than 100 ms left still gets one tick.
                        LogCat.e("checkPermission....count=$spCount")
                        disposable =
                            Flowable.intervalRange(
                                0L,
                                spCount,
                                0L,
                                100L,
                                TimeUnit.MILLISECONDS
                            )
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    {
                                        // On every tick the admob path checks for a ready ad and,
                                        // if there is one, stops the countdown and shows it at
                                        // once. Without a ready ad, main opens only on the last
                                        // tick.
                                        if (isOpenAdAdmob) {
                                            val appOpenManager = BaseApplication.appOpenManager
                                            if (appOpenManager == null || !appOpenManager.isAdAvailable) {
                                                if (it >= spCount - 1) {
                                                    disposable?.dispose()
                                                    toMain()
                                                }
                                            } else {
                                                disposable?.dispose()
                                                BaseApplication.appOpenManager?.showAdIfAvailable(
                                                    this@SplashActivity,
                                                    object : OnOpenAdDismissCallback {
                                                        override fun onOpenAdDismiss() {
                                                            toMain()
                                                        }
                                                    })
                                            }
                                        } else {
                                            if (it >= spCount - 1) {
                                                disposable?.dispose()
                                                toMain()
                                            }
                                        }
                                    }, {
                                        // If the timer stream fails, main opens at once.
                                        it.printStackTrace()
                                        toMain()
                                    }
                                )
                    }
                }
            })
    }

    /**
     * A URI in the intent is routed at once. Without one, the SDK is initialised and asked for a
     * deferred app link, and the answer is handled on the UI thread.
     */
    private fun excAdClickToVideo() {
        val uri = intent?.data

        LogCat.e("excAdClickToVideo...uri=${uri?.toString() ?: "null"}")

        if (uri == null) {
            FacebookSdk.setAutoInitEnabled(true)
            FacebookSdk.fullyInitialize()
            AppLinkData.fetchDeferredAppLinkData(this, object : AppLinkData.CompletionHandler {
                override fun onDeferredAppLinkDataFetched(it: AppLinkData?) {
                    // The result is ignored once the activity is finishing.
                    if (isFinishing) return
                    runOnUiThread {
                        LogCat.e("fetchDeferredAppLinkData...")
                        if (it == null) {
                            LogCat.e("fetchDeferredAppLinkData...it == null")
                            checkPermission()
                        } else {
                            LogCat.e("targetUri=${it.targetUri}")
                            val targetUri = it.targetUri
                            if (targetUri == null) {
                                checkPermission()
                            } else {
                                exeDeepLink(targetUri)
                            }
                        }
                    }
                }
            })
            return
        }

        exeDeepLink(uri)
    }

    private fun exeDeepLink(uri: Uri) {
        // Expects "action" and "value" query parameters. A missing one, an unknown action, or a
        // non-numeric value (which throws and is caught), falls back to the normal splash wait.
        val action = uri.getQueryParameter("action")
        if (TextUtils.isEmpty(action)) {
            checkPermission()
            return
        }
        try {
            val value = uri.getQueryParameter("value")
            if (TextUtils.isEmpty(value)) {
                checkPermission()
                return
            }
            val valueLong = value?.toLong() ?: 0L
            // Example: action=video&value=42 opens detail 42. action=tab&value=2 sets tabSelected
            // to 2 and then waits. action=video&value=0 just waits.
            if (action == "video") {
                if (valueLong <= 0L) {
                    checkPermission()
                } else {
                    toVideoDetail(valueLong)
                }
            } else if (action == "tab") {
                tabSelected = valueLong.toInt()
                checkPermission()
            } else {
                checkPermission()
            }
        } catch (e: Exception) {
            checkPermission()
        }
    }

    private fun fetchFirebaseInstanceId() {
        // Only logs the subscription flag.
        LogCat.e("isSubscribed -> ${SPUtils.instance.isSubscribed()}")
    }

    /**
     * Reads the same ad configuration as checkPermission. With no entries it returns and the
     * routing in onCreate continues unchanged.
     */
    private fun loadOpenAd() {
        try {
            val adContentEntity = RoomDatabaseUtils.getInstance().adContentDao()
                .query(1600000000L)
            if (adContentEntity == null || adContentEntity.advertises == null
                || (adContentEntity.advertises?.size ?: 0) <= 0
            ) {
                LogCat.d("openAd -> activity -> 没有广告")
                return
            }
            val adInfoEntity = adContentEntity.advertises?.first() ?: return
            if (adInfoEntity.advertisers == AdUtils.ADVERTISER_ADMOB) {
                isOpenAdAdmob = true
                return
            }
            // Without a usable timeout, the AdUtils request gets 4, in the same seconds unit
            // checkPermission multiplies by 1000.
            if (adInfoEntity.req_timeout <= 0) adInfoEntity.req_timeout = 4
            adInfoEntity.adType = 7
            disposable?.dispose()
            // Shows the ad container before loading so that the callbacks can find adFrame.
            findViewById<LinearLayout>(R.id.adRoot).visibility = View.VISIBLE
            adUtils = AdUtils()
            adUtils?.loadMultipleAd(adContentEntity, onOpenAdLoadCallback)
        } catch (e: Exception) {
            e.printStackTrace()
            adUtils?.destroy()
            disposable?.dispose()
            openAdDisposable?.dispose()
            toMainOrVideo()
        }
    }

    /**
     * Passes the chosen tab. finish removes the splash from the back stack, as every route here
     * does.
     */
    private fun toMain() {
        val postcard = ARouter.getInstance().build("/activity/main")
        postcard.withInt("tab", tabSelected)
        postcard.navigation()
        finish()
    }

    /**
     * With no intent it goes straight to the timed wait; otherwise the deep-link check runs first.
     * An exception on either path opens main.
     */
    private fun toMainOrVideo() {
        try {
            if (intent == null) {
                checkPermission()
            } else {
                excAdClickToVideo()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            toMain()
        }
    }

    /**
     * Opens the short-video page with the push id and its numeric type.
     */
    private fun toShortVideo(newID: String, type: Int) {
        val postcard = ARouter.getInstance().build("/activity/clip_push")
        postcard.withString("push_id", newID)
        postcard.withInt("push_type", type)
        postcard.navigation()
        finish()
    }

    private fun toVideoDetail(videoId: Long) {
        val postcard = ARouter.getInstance().build("/activity/videoDetail")
        postcard.withLong("videoId_notification", videoId)
        postcard.navigation()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // The ad load starts before startTime is set and before the intent is routed, so the ad
        // and the routing run side by side.
        GoldCoinUtils.clear()

        loadOpenAd()

        val splashViewModel = getViewModel(SplashViewModel::class.java)
        startTime = SystemClock.uptimeMillis()
        splashViewModel.deleteApkFile()

        // The last window name saved earlier is reported once and then cleared, so the next launch
        // does not report it again.
        val lastWindow = SPUtils.instance.getLastWindow()
        if (!lastWindow.isNullOrEmpty()) {
            AnalyseUtils.onEvent("last_browse", hashMapOf<String, String>().apply {
                this["last_browse_name"] = lastWindow
            })
            SPUtils.instance.setLastWindow(null)
        }

        val paramExtras = intent?.extras
        if (paramExtras != null) {
            val param = paramExtras.getString("push")
            if (!param.isNullOrEmpty()) {
                AnalyseUtils.analysisObject(
                    "event_push", "open_push", param
                )
            }
            val newID = paramExtras.getString("newVideoID")
            val shortId = paramExtras.getString("shortVideoId")
            val shortType = paramExtras.getString("shortVideoType")
            // A missing or non-numeric type becomes 0, which rules out the short-video route.
            val type = if (shortType == null) 0 else try {
                shortType.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
            LogCat.e("splash -> notification -> $newID")
            // Example: shortVideoId "abc" with shortVideoType "2" opens the short video with type
            // 2. A type of "x" becomes 0 and follows the normal route.
            if (newID.isNullOrEmpty()) {
                if (!TextUtils.isEmpty(shortId) && type != 0) {
                    toShortVideo(shortId!!, type)
                } else {
                    toMainOrVideo()
                }
            } else {
                val videoId = newID.toLongOrNull() ?: 0L
                // Only positive ids open a detail page; anything else, a non-numeric id included,
                // follows the normal route.
                if (videoId > 0) {
                    toVideoDetail(videoId)
                } else {
                    toMainOrVideo()
                }
            }
        } else {
            toMainOrVideo()
        }
        fetchFirebaseInstanceId()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Releases the ad view, its timers and the countdown; the try block keeps teardown
            // errors from escaping onDestroy.
            findViewById<FrameLayout>(R.id.adFrame)?.removeAllViews()
            // isReadyToMain is cleared so that a pending ad click cannot trigger navigation after
            // teardown.
            adUtils?.destroy()
            isReadyToMain = false
            disposable?.dispose()
            openAdDisposable?.dispose()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        refreshState(false)
        // Completes the navigation deferred by an ad click once the user is back on this screen.
        if (isReadyToMain) {
            toMain()
        }
    }

}
