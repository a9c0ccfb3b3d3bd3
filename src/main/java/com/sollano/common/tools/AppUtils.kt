package com.sollano.common.tools

import android.content.Context
import android.content.pm.PackageManager
import com.sollano.common.base.BaseApplication
import com.sollano.mobiletv.BuildConfig

object AppUtils {

    /**
     * A string meta-data value of the application from the manifest, or null.
     */
    @JvmStatic
    fun getMetaValue(context: Context, key: String): String? =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString(key)

    /**
     * The build's channel (its product flavor).
     */
    fun getChannelValue(): String = BuildConfig.FLAVOR

    fun getVersionCode(context: Context): Long =
        context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode

    fun getAppVersionName(): String = BuildConfig.VERSION_NAME

    fun getLocalString(resId: Int): String = BaseApplication.application.getString(resId)
}
