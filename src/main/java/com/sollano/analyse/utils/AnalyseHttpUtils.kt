/*
 * Sends viewing, favourite, download, search, hot-search, first-cache and download-speed
 * statistics to a server. doHttp looks up an endpoint with getPath and checks that a device id
 * from the Room devices table and a positive sequence number from AnalyseSPUtils exist. It then
 * builds the request map with getParams and sends it through the Retrofit AnalysisApi on the io
 * scheduler. Replies carry a sequence that setSequence stores, so later reports use the server's
 * value. Errors and errorcode 27 replies resend the same entity, counted in the shared retryTime.
 */
package com.sollano.analyse.utils

import android.text.TextUtils
import com.sollano.analyse.api.AnalysisApi
import com.sollano.analyse.response.AnalysisResponse
import com.sollano.retrofit.RetrofitCallback
import com.sollano.retrofit.RetrofitUtils
import com.obleza.db.RoomDatabaseUtils
import com.obleza.db.entity.AnalysisEntity
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

object AnalyseHttpUtils {

    /**
     * Retry counter shared by every doHttp call on this object, not kept per entity. It is reset
     * to 0 whenever a report ends in success, errorcode 1, another code, or the third failed
     * retry.
     */
    private var retryTime = 0

    //观看
    val HTTP_TYPE_VIEW = 0
    //收藏
    val HTTP_TYPE_FAVORITE = 1
    //缓存
    val HTTP_TYPE_DOWNLOAD = 2
    //搜索
    val HTTP_TYPE_SEARCH = 3
    //热播
    val HTTP_TYPE_HOT = 4
    //首次缓存
    val HTTP_TYPE_CACHE = 5
    //下载平均速度
    val HTTP_TYPE_DOWNLOAD_AVG_SPEED = 6


    /**
     * Returns null when the device id is empty or the stored sequence is not positive, so callers
     * must treat null as "cannot report".
     */
    private fun getParams(analysisEntity: AnalysisEntity): Map<String, Any>? {

        //mac
        val macAddr = RoomDatabaseUtils.getInstance().devicesDao().queryDeviceId()
        if (TextUtils.isEmpty(macAddr)) {
            return null
        }

        //序列号
        val sequence = AnalyseSPUtils.getInstance()?.getSequence() ?: 0L
        // A missing AnalyseSPUtils instance gives 0 here, which is rejected the same as a stored
        // non-positive sequence.
        if (sequence <= 0) {
            return null
        }

        val params = HashMap<String, Any>()

        //mac
        params["mac"] = macAddr!!

        //序列号
        params["sequence"] = sequence

        val httpRequestType = analysisEntity.httpRequestType
        // View, favourite, download, search and hot all send the same eight movie fields. A type
        // outside the seven constants would get only mac and sequence, but doHttp stops earlier
        // because getPath returns null for it.
        if (httpRequestType == HTTP_TYPE_VIEW || httpRequestType == HTTP_TYPE_FAVORITE || httpRequestType == HTTP_TYPE_DOWNLOAD || httpRequestType == HTTP_TYPE_SEARCH || httpRequestType == HTTP_TYPE_HOT) {
            params["movie_id"] = analysisEntity.movie_id
            params["movie_set"] = analysisEntity.movie_set
            params["movie_name"] = analysisEntity.movie_name
            params["movie_source"] = analysisEntity.movie_source
            params["is_wifi"] = analysisEntity.is_wifi
            params["multiple"] = analysisEntity.multiple
            params["clarity"] = analysisEntity.clarity
            params["timer"] = analysisEntity.timer

        } else if (httpRequestType == HTTP_TYPE_CACHE) {
            // First-cache reports add first_cache and num to the eight common fields.
            params["movie_id"] = analysisEntity.movie_id
            params["movie_set"] = analysisEntity.movie_set
            params["movie_name"] = analysisEntity.movie_name
            params["movie_source"] = analysisEntity.movie_source
            params["is_wifi"] = analysisEntity.is_wifi
            params["multiple"] = analysisEntity.multiple
            params["clarity"] = analysisEntity.clarity
            params["timer"] = analysisEntity.timer
            params["first_cache"] = analysisEntity.first_cache
            params["num"] = analysisEntity.num

        } else if (httpRequestType == HTTP_TYPE_DOWNLOAD_AVG_SPEED) {
            // Speed reports send avgSpeed and num in place of timer.
            params["movie_id"] = analysisEntity.movie_id
            params["movie_set"] = analysisEntity.movie_set
            params["movie_name"] = analysisEntity.movie_name
            params["movie_source"] = analysisEntity.movie_source
            params["is_wifi"] = analysisEntity.is_wifi
            params["multiple"] = analysisEntity.multiple
            params["clarity"] = analysisEntity.clarity
            params["avgSpeed"] = analysisEntity.avgSpeed
            params["num"] = analysisEntity.num

        }
        return params

    }

    /**
     * Each of the seven type constants maps to one endpoint path. Any other value leaves path
     * null, which doHttp reports as a failure.
     */
    private fun getPath(analysisEntity: AnalysisEntity): String? {
        val httpRequestType = analysisEntity.httpRequestType
        var path: String? = null
        when (httpRequestType) {
            HTTP_TYPE_VIEW -> {
                path = "/app/bi/watch.do"
            }
            HTTP_TYPE_FAVORITE -> {
                path = "/app/bi/collect.do"
            }
            HTTP_TYPE_DOWNLOAD -> {
                path = "/app/bi/download.do"
            }
            HTTP_TYPE_SEARCH -> {
                path = "/app/bi/search.do"
            }
            HTTP_TYPE_HOT -> {
                path = "/app/bi/searchHot.do"
            }
            HTTP_TYPE_CACHE -> {
                path = "/app/bi/break_firstCache.do"
            }
            HTTP_TYPE_DOWNLOAD_AVG_SPEED -> {
                path = "/app/bi/downloadAvgSpeed.do"
            }
        }

        return path
    }


    /**
     * Checks run in order: null entity (silent return), path, device id, sequence, then params.
     * Each failure after the first calls onFailed with a NullPointerException and sends nothing.
     */
    fun doHttp(analysisEntity: AnalysisEntity?, callback: RetrofitCallback<Boolean>?) {
        if (analysisEntity == null) {
            return
        }

        val path = getPath(analysisEntity)
        if (TextUtils.isEmpty(path)) {
            LogCat.e("上报失败....." + path)
            callback?.onFailed(NullPointerException("path is null"))
            return
        }

        // The full URL is passed to analysis(), so the request goes to this host regardless of the
        // Retrofit base URL.
        val baseUrl = "http://statistics.example" + path
        val isMacEmpty = TextUtils.isEmpty(RoomDatabaseUtils.getInstance().devicesDao().queryDeviceId())
        if (isMacEmpty) {
            LogCat.e("上报失败....." + path)
            callback?.onFailed(NullPointerException("mac is null"))
            return
        }

        // Defaults to -1 when AnalyseSPUtils is unavailable, so the report is refused.
        val sequence = AnalyseSPUtils.getInstance()?.getSequence() ?: -1L
        if (sequence <= 0) {
            LogCat.e("上报失败....." + path)
            callback?.onFailed(NullPointerException("sequence < 0"))
            return
        }
        val params = getParams(analysisEntity)
        if (params == null) {
            LogCat.e("上报失败....." + path)
            callback?.onFailed(NullPointerException("上传参数params is null"))
            return
        }


        LogCat.e("上报数据.....analysisEntity...." + path)
        // Both the request and the reply handling run on io threads, so callback methods are
        // invoked off the main thread.
        val disposable: Disposable = RetrofitUtils.instance.getApi(AnalysisApi::class.java)
            .analysis(baseUrl, params)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(
                Consumer {
                    if (it == null) {
                        return@Consumer
                    }
                    // errorcode 0 is success. The returned sequence is saved before
                    // onSuccess(true), so the next report already uses it.
                    if (it.errorcode == 0) {
                        LogCat.e("上报成功....." + path)
                        retryTime = 0
                        setSequence(it)
                        callback?.onSuccess(true)
                    } else if (it.errorcode == 27) {
                        LogCat.e("上报失败....." + path)
                        // Example: retryTime 0, and four 27 replies in a row. The first three each
                        // raise retryTime (to 1, 2, 3), store the server's sequence, and resend.
                        // The fourth resets retryTime to 0 and reports onSuccess(false), giving
                        // four requests in total.
                        if (retryTime < 3) {
                            retryTime++
                            if (analysisEntity.num > 0) {
                                analysisEntity.num += 1
                            }
                            setSequence(it)
                            doHttp(analysisEntity, callback)
                        } else {
                            retryTime = 0
                            setSequence(it)
                            callback?.onSuccess(false)
                        }

                    }  else if (it.errorcode==1){
                        // errorcode 1 counts as success without storing a new sequence.
                        retryTime = 0
                        LogCat.e("上报成功.....errorcode=1,一般是后台强制通过")
                        callback?.onSuccess(true)
                    }else {
                        retryTime = 0
                        LogCat.e("上报成功 序列号低....." + path)
                        setSequence(it)
                        callback?.onSuccess(false)
                    }
                },
                object : Consumer<Throwable> {
                    // Network or parse errors retry up to three times like code 27, but no new
                    // sequence is stored. After that, onFailed receives the last error.
                    override fun accept(e: Throwable) {
                        LogCat.e("上报失败....." + path)
                        if (retryTime < 3) {
                            retryTime++
                            if (analysisEntity.num > 0) {
                                analysisEntity.num += 1
                            }
                            doHttp(analysisEntity, callback)
                        } else {
                            e.printStackTrace()
                            retryTime = 0
                            callback?.onFailed(e)
                        }
                    }
                }
            )
        disposable.isDisposed

    }

    /**
     * The server's sequence overwrites the stored one, and getParams reads it back on the next
     * call.
     */
    private fun setSequence(it: AnalysisResponse) {
        AnalyseSPUtils.getInstance()?.setSequence(it.sequence)
    }

}
