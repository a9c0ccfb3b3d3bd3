/*
 * Sets up the process: publishes the application and its context, starts ARouter, FBInitUtils and
 * AppsFlyerUtils, then reads the splash ad slot. application must be set before
 * RoomDatabaseUtils.getInstance, which reads it.
 */
package com.sollano.common.base

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.obleza.db.RoomDatabaseUtils
import com.sollano.common.ad.AdUtils
import com.sollano.common.ad.adTools.FBInitUtils
import com.sollano.common.ad.admob.openAd.AppOpenManager
import com.sollano.common.tools.AppsFlyerUtils

open class BaseApplication : Application() {

    companion object {
        lateinit var application: Application
        lateinit var context: Context

        /**
         * Set at start when the stored splash ad is AdMob; it then shows app-open ads.
         */
        var appOpenManager: AppOpenManager? = null
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        context = applicationContext
        ARouter.init(this)
        FBInitUtils.initialize(this)
        AppsFlyerUtils.init(this)
        // 1600000000 is the splash ad slot.
        val splashAd = RoomDatabaseUtils.getInstance().adContentDao().query(1600000000L)?.advertises?.firstOrNull()
        // Only the slot's first ad counts: AdMob first gives a manager, while no row, an empty
        // list or another network leaves it null.
        appOpenManager = if (splashAd?.advertisers == AdUtils.ADVERTISER_ADMOB) AppOpenManager(splashAd) else null
    }
}
