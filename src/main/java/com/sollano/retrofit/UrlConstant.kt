/*
 * Builds the production hosts from the app's distribution channel. fetchAppBaseUrl compares the
 * channel value with ten channel string resources and picks the matching domain. Each public
 * function puts a scheme and a service-specific subdomain in front of that domain. HttpUrl calls
 * these when the build is not a beta. Nothing is cached here, so every call reads the channel
 * again and looks up the resource strings again.
 */
package com.sollano.retrofit

import com.sollano.common.tools.AppUtils

object UrlConstant {

    //个别用HTTP
    const val START_HTTP = "http://"

    //有CDN
    const val APP_BASE_URL_ZWYS = "site-a.example/"
    const val APP_BASE_URL_HYDQ = "site-b.example/"
    const val APP_BASE_URL_YSJC = "site-c.example/"
    const val APP_BASE_URL_DYYS = "site-d.example/"
    const val APP_BASE_URL_JHK = "site-e.example/"
    const val APP_BASE_URL_YSZJ = "site-f.example/"
    const val APP_BASE_URL_QNYS = "site-g.example/"
    const val APP_BASE_URL_GQZJS = "site-h.example/"
    const val APP_BASE_URL_MMYS = "site-i.example/"
    const val APP_BASE_URL_JHYS = "site-j.example/"

    /**
     * 影圈sdk中需要加载的连接
     */
    //按渠道选择域名，未匹配时用默认域名
    private fun fetchAppBaseUrl(): String {
        // This is the fallback domain when the channel equals none of the ten resource strings.
        // For that reason, the first branch below returns the same value as the default.
        var baseUrl = APP_BASE_URL_ZWYS
        val app_channel = AppUtils.getChannelValue()
        // Branches are checked from top to bottom and the first equal string wins. If two
        // resources held the same value, the earlier domain would be used.
        when {
            app_channel == AppUtils.getLocalString(R.string.zwys_channel_r) ->{ baseUrl = APP_BASE_URL_ZWYS }
            app_channel == AppUtils.getLocalString(R.string.hydq_channel_r) -> {  baseUrl = APP_BASE_URL_HYDQ  }
            app_channel == AppUtils.getLocalString(R.string.ysjc_channel_r) ->{  baseUrl = APP_BASE_URL_YSJC  }
            app_channel == AppUtils.getLocalString(R.string.dyys_channel_r) -> {  baseUrl = APP_BASE_URL_DYYS  }
            app_channel == AppUtils.getLocalString(R.string.jhk_channel_r) -> {  baseUrl = APP_BASE_URL_JHK  }
            app_channel == AppUtils.getLocalString(R.string.yszj_channel_r) -> {  baseUrl = APP_BASE_URL_YSZJ  }
            app_channel == AppUtils.getLocalString(R.string.qnys_channel_r) ->{  baseUrl = APP_BASE_URL_QNYS  }
            app_channel == AppUtils.getLocalString(R.string.gqzjs_channel_r) -> {  baseUrl = APP_BASE_URL_GQZJS  }
            app_channel == AppUtils.getLocalString(R.string.mmys_channel_r) -> {  baseUrl = APP_BASE_URL_MMYS  }
            app_channel == AppUtils.getLocalString(R.string.jhys_channel_r) -> {  baseUrl = APP_BASE_URL_JHYS  }
        }
        return baseUrl
    }


    //影剧用到的接口 无CDN
    fun BASE_URL_NO_CDN() = "https://" + "ctaid." + fetchAppBaseUrl()

    //影剧用到的接口 有CDN
    fun YJ_BASE_URL() = "http://" + "ctaidcdn." + fetchAppBaseUrl()

    //用户信息接口地址
    fun YQ_CONTENT_URL() : String{
        return "http://" + "sh.aid." + fetchAppBaseUrl()
    }

    //图片接口地址
    fun YQ_PIC_URL() : String {
        // This is the only host that carries a path, "images/", so image names are appended
        // straight after it.
        return "http://" + "piccdn." + fetchAppBaseUrl() + "images/"
    }

    //用户1
    fun YQ_USER_URL() : String {
        return "http://" + "ur.aid." + fetchAppBaseUrl()
    }

    /**
     * 影圈-支付接口
     */
    fun YQ_SUB_BASE_URL() : String {
        // HttpUrl uses this as the payment host outside beta builds, with order and member paths
        // appended.
        return "http://" + "sub.aid." + fetchAppBaseUrl()
    }


}
