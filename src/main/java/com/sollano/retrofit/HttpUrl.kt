/*
 * Builds the full request URLs for login, movie updates, short-video pages and payment calls by
 * joining a host prefix to a fixed path. Each call picks its host at that moment. Beta builds use
 * the fixed debug hosts declared here. Other builds get hosts from UrlConstant, which derives them
 * from the app channel. Payment URLs put a token or order number into the path, followed by ".do".
 */
package com.sollano.retrofit

import com.sollano.common.tools.AppUtils

object HttpUrl {

    const val BASE_URL_YUB = "https://www.youtube.com/"

    //用户信息接口地址
    const val YQ_CONTENT_URL_DEBUG = "http://203.0.113.10:18892/" //服务器

    //图片接口地址
    const val YQ_PIC_URL_DEBUG = "http://203.0.113.10:8882/images/" //服务器

    //用户1
    const val YQ_USER_URL_DEBUG = "http://203.0.113.10:18891/" //服务器

    //影剧用到的接口 无CDN
    const val BASE_URL_NO_CDN_DEBUG = "http://203.0.113.10:65000/" //服务器

    //影剧用到的接口 有CDN
    const val YJ_BASE_URL_DEBUG = "http://203.0.113.10:65000/" //服务器

    //登录
    const val URL_LOGIN = "app/content/doLogin.do"
    //更新全部电影
    const val URL_UPDATE_ALL_MOVIE = "app/content/doUpdateAllMovies.do"
    //更新电影
    const val URL_UPDATE_MOVIE = "app/content/doUpdateMovie.do"

    //瀑布流短视频（分类）
    const val URL_CLIP_GET_PAGE_OTHER = "app/shortvideo/getCateVideoPage"
    //瀑布流短视频（推荐）
    const val URL_CLIP_GET_PAGE = "app/shortvideo/getVideoPage"

    /** 影圈-支付接口 test */
    const val URL_PAY_BASE_URL = "http://192.168.3.131:8893/"

    /**
     * Lazy, so the version name is read on the first URL request and not when the object loads.
     * The result is cached for the process, so a later change to the version name is not seen. For
     * example, a version name containing "beta" routes every host below to its debug constant.
     */
    private val DEBUG_MODEL by lazy {
        AppUtils.getAppVersionName().contains("beta")
    }
    private fun fetchYJBaseNoCache(): String = if (DEBUG_MODEL) BASE_URL_NO_CDN_DEBUG else UrlConstant.BASE_URL_NO_CDN()
    private fun fetchYqPayUrl(): String = if (DEBUG_MODEL) URL_PAY_BASE_URL else UrlConstant.YQ_SUB_BASE_URL()


    const val USER_LIMIT = true
    //登录
    fun fetchLoginUrl(): String = fetchYJBaseNoCache() + URL_LOGIN
    //添加/更新全部电影
    fun fetchUpdateAllMovieUrl(): String = fetchYJBaseNoCache() + URL_UPDATE_ALL_MOVIE
    //添加/更新电影
    fun fetchUpdateMovieUrl(): String = fetchYJBaseNoCache() + URL_UPDATE_MOVIE

    //有CDN的视频资源地址
    fun fetchYJBaseUrl(): String = if (DEBUG_MODEL) YJ_BASE_URL_DEBUG else UrlConstant.YJ_BASE_URL()
    /**
     * These three return only a host, with no path, so callers append their own endpoint.
     */
    fun fetchYqContent(): String = if (DEBUG_MODEL) YQ_CONTENT_URL_DEBUG else UrlConstant.YQ_CONTENT_URL()
    fun fetchYqUserUrl(): String = if (DEBUG_MODEL) YQ_USER_URL_DEBUG else UrlConstant.YQ_USER_URL()
    fun fetchYQPicUrl(): String = if (DEBUG_MODEL) YQ_PIC_URL_DEBUG else UrlConstant.YQ_PIC_URL()

    /**
     * Both short-video page URLs use the no-CDN host.
     */
    fun fetchClipPageUrl(): String = fetchYJBaseNoCache() + URL_CLIP_GET_PAGE
    fun fetchClipOtherPageUrl(): String = fetchYJBaseNoCache() + URL_CLIP_GET_PAGE_OTHER

    //产生订单接口
    fun fetchDoCreate(token: String): String = fetchYqPayUrl() + "app/order/doCreate/$token.do"
    //订单兑换
    fun fetchDoExchange(token: String): String = fetchYqPayUrl() + "app/order/doExchange/$token.do"
    //套餐查询
    fun fetchDoPackage(token: String): String = fetchYqPayUrl() + "app/member/doPackage/$token.do"
    //订单确认
    fun fetchDoConfirm(orderNo: String): String = fetchYqPayUrl() + "app/order/doConfirm/$orderNo.do"
}
