/*
 * Holds one statistics event as a Room row and sends it to the statistics server. doHttp picks the
 * endpoint from httpRequestType through getPath. It checks that a device id and a positive stored
 * sequence exist, builds the query map with getParams and issues an asynchronous GET through
 * AnalysisApi. Each server reply writes its sequence back to AnalyseSPUtils, so the next report
 * carries the value the server last gave. A static retry counter, shared by every entity, allows
 * up to three resends on errorcode 27 or a network error, and it is reset to zero when a report
 * finishes.
 */
package com.sollano.analyse.db.entity;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.sollano.analyse.api.AnalysisApi;
import com.sollano.analyse.response.AnalysisResponse;
import com.sollano.analyse.utils.AnalyseSPUtils;
import com.sollano.analyse.utils.LogCat;
import com.sollano.retrofit.RetrofitCallback;
import com.sollano.retrofit.RetrofitUtils;
import com.obleza.db.RoomDatabaseUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计实体类
 * 作废
 */
@Deprecated
@Entity
public class AnalysisEntity {

    /**
     * Values of httpRequestType; each one selects a single endpoint in getPath and a single
     * parameter set in getParams.
     */
    public static final int HTTP_TYPE_VIEW = 0; //观看

    public static final int HTTP_TYPE_FAVORITE = 1; // 收藏

    public static final int HTTP_TYPE_DOWNLOAD = 2; // 下载

    public static final int HTTP_TYPE_SEARCH = 3; //搜索

    public static final int HTTP_TYPE_HOT = 4; //点击热播 热搜

    public static final int HTTP_TYPE_CACHE = 5; //缓存耗时

    public static final int HTTP_TYPE_DOWNLOAD_AVG_SPEED = 6; //缓存平均速度

    /**
     * Room assigns the row id on insert because autoGenerate is set.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    /**
     * Must be one of the HTTP_TYPE_ constants; any other value makes getPath return null, so
     * doHttp fails before sending a request.
     */
    public int httpRequestType; //请求类型(包括观看、收藏、下载、耗时等)

    public int movie_id; //电影编号

    public int movie_set; //第几集

    public String movie_name; //名称

    public String movie_source; //线路名称

    public String is_wifi; // 是否用wifi 0:是非wifi 1:wifi

    public String multiple; //播放倍率

    public String clarity; //清晰度

    public int timer; //当前观看时长，秒作单位

    /**
     * Boxed fields with defaults, so a new entity reports avgSpeed 0, num 1 and first_cache 0
     * unless they are set.
     */
    public Integer avgSpeed = 0; //下载速度:单位KB/S 平均速度

    /**
     * Raised by one on every resend while it is positive, so a report first sent with 1 and resent
     * three times goes out last with 4.
     */
    public Integer num = 1; //第几次测到下载速度

    public Integer first_cache = 0; //首次缓存耗时

    @Ignore
    public static int retryTime = 0;//可统计重发的次数, 上报数据失败时, 统计3次进行重发

    @Ignore
    public boolean isPlayerReady;//主要指向播放器是否已经准备好了, 用于判断耗时

    public static int getRetryTime() {
        return retryTime;
    }

    /**
     * Returns the count from before the increment, because the operator is postfix; the callers in
     * this class ignore the result.
     */
    public static int incrementRetryTime() {
        return retryTime ++;
    }

    /**
     * Returns the value passed in, not the previous count.
     */
    public static int setRetryTime(int retryTime) {
        AnalysisEntity.retryTime = retryTime;
        return retryTime;
    }

    /**
     * Checks run in the order path, device id, sequence, params, and each failure calls
     * listener.onFailed without sending a request. A null entity returns silently with no listener
     * call. The listener may be null. Callbacks run on an RxJava io thread, not on the caller's
     * thread.
     */
    public static void doHttp(final AnalysisEntity analysisEntity, final RetrofitCallback<Boolean> listener) {
        if(analysisEntity == null) return;
        final String path = getPath(analysisEntity);
        if (TextUtils.isEmpty(path)) {
            LogCat.INSTANCE.e("上报失败....." + path);
            if (listener != null) listener.onFailed(new NullPointerException("path is null"));
            return;
        }
        // The endpoint path is appended to a fixed host to form the absolute URL that the @Url
        // parameter requires.
        final String url = "http://statistics.example" + path;
        // When the database singleton is null this check passes. getParams then sees an empty id
        // and returns null, so the report still fails, but with the params message instead of the
        // mac one.
        boolean mac_isNull = RoomDatabaseUtils.Companion.getInstance() != null && TextUtils.isEmpty(RoomDatabaseUtils.Companion.getInstance().devicesDao().queryDeviceId());
        if (mac_isNull) {
            LogCat.INSTANCE.e("上报失败....." + path);
            if (listener != null)
                listener.onFailed(new NullPointerException("mac is null"));
            return;
        }
        AnalyseSPUtils instance = AnalyseSPUtils.Companion.getInstance();
        // A missing preferences instance yields -1, and any value of zero or below blocks the
        // report.
        long sequence = instance != null ? instance.getSequence() : -1;
        boolean sequence_isError = sequence <= 0;
        if (sequence_isError) {
            LogCat.INSTANCE.e("上报失败....." + path);
            if (listener != null)
                listener.onFailed(new NullPointerException("sequence < 0"));
            return;
        }
        // getParams repeats the device id and sequence checks, so it can still return null if
        // either value changed after the checks above.
        Map<String, Object> params = getParams(analysisEntity);
        if (params == null) {
            LogCat.INSTANCE.e("上报失败....." + path);
            if (listener != null)
                listener.onFailed(new NullPointerException("上传参数params is null"));
            return;
        }
        LogCat.INSTANCE.e("上报数据.....analysisEntity...." + path);

        // Both subscription and delivery use the io scheduler, so accept and every listener call
        // happen on a background thread.
        RetrofitUtils.Companion.getInstance().getApi(AnalysisApi.class)
                .analysis(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<AnalysisResponse>() {
                    private void setSequence(AnalysisResponse analysisResponse) {
                        AnalyseSPUtils spUtils = AnalyseSPUtils.Companion.getInstance();
                        if (spUtils != null) spUtils.setSequence(analysisResponse.sequence);
                    }

                    @Override
                    public void accept(AnalysisResponse analysisResponse) throws Exception {
                        // A null reply ends the report with no listener call and no counter reset.
                        if (analysisResponse == null) return;
                        // errorcode 0 counts as success: the counter resets and the returned
                        // sequence is saved for the next report.
                        if (analysisResponse.errorcode == 0) {
                            LogCat.INSTANCE.e("上报成功....." + path);
                            setRetryTime(0);
                            setSequence(analysisResponse);
                            if (listener != null)
                                listener.onSuccess(true);
                        } else if (analysisResponse.errorcode == 27) {
                            // errorcode 27 triggers a resend while fewer than three have been
                            // made. The new sequence is saved first, so the resend carries it.
                            // Example: counter values 0, 1 and 2 pass, giving three resends; at 3
                            // the listener gets onSuccess(false).
                            LogCat.INSTANCE.e("上报失败....." + path);
                            if (getRetryTime() < 3) {
                                incrementRetryTime();
                                if (analysisEntity.num > 0) analysisEntity.num += 1;
                                setSequence(analysisResponse);
                                doHttp(analysisEntity, listener);
                            } else {
                                setRetryTime(0);
                                setSequence(analysisResponse);
                                if (listener != null) listener.onSuccess(false);
                            }
                        } else {
                            // Any other nonzero code ends without a resend and reports false
                            // through onSuccess, while still storing the server's sequence.
                            setRetryTime(0);
                            LogCat.INSTANCE.e("上报成功 序列号低....." + path);
                            setSequence(analysisResponse);
                            if (listener != null) listener.onSuccess(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogCat.INSTANCE.e("上报失败....." + path);
                        // Transport failures retry on the same three-resend budget but leave the
                        // stored sequence unchanged, since no reply carried one; once the budget
                        // is spent the throwable goes to onFailed.
                        if (getRetryTime() < 3) {
                            incrementRetryTime();
                            if (analysisEntity.num > 0) analysisEntity.num += 1;
                            doHttp(analysisEntity, listener);
                        } else {
                            throwable.printStackTrace();
                            setRetryTime(0);
                            if (listener != null) listener.onFailed(throwable);
                        }
                    }
                }).isDisposed();
    }

    /**
     * Maps httpRequestType to a server path. Unknown types match no case and return null, which
     * doHttp turns into a failure.
     */
    @Nullable
    public static String getPath(AnalysisEntity analysisEntity) {
        String path = null;
        switch (analysisEntity.httpRequestType) {
            case HTTP_TYPE_VIEW:
                path = "/app/bi/watch.do"; //观看
                break;
            case HTTP_TYPE_FAVORITE:
                path = "/app/bi/collect.do"; // 收藏
                break;
            case HTTP_TYPE_DOWNLOAD:
                path = "/app/bi/download.do"; // 下载
                break;
            case HTTP_TYPE_SEARCH:
                path = "/app/bi/search.do"; //搜索
                break;
            case HTTP_TYPE_HOT:
                path = "/app/bi/searchHot.do"; //点击热播 热搜
                break;
            case HTTP_TYPE_CACHE:
                path = "/app/bi/break_firstCache.do"; //耗时
                break;
            case HTTP_TYPE_DOWNLOAD_AVG_SPEED:
                path = "/app/bi/downloadAvgSpeed.do"; //缓存平均速度
                break;
        }
        return path;
    }

    /**
     * Builds the query map with mac and sequence in every case, then movie fields by type. View,
     * favorite, download, search and hot-click events add timer. Average speed adds avgSpeed and
     * num but no timer. Cache timing adds timer, first_cache and num. Returns null when the device
     * id is empty or the sequence is not positive; an unknown type gets only mac and sequence.
     */
    public static Map<String, Object> getParams(AnalysisEntity analysisEntity) {
        // An absent database gives an empty id, which the next check rejects.
        final String mac = RoomDatabaseUtils.Companion.getInstance() != null ? RoomDatabaseUtils.Companion.getInstance().devicesDao().queryDeviceId() : "";
        if (TextUtils.isEmpty(mac)) {
            return null;
        }
        AnalyseSPUtils instance = AnalyseSPUtils.Companion.getInstance();
        long sequence = instance != null ? instance.getSequence() : -1;
        if (sequence <= 0) {
            return null;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("mac", mac);
        params.put("sequence", sequence);

        switch (analysisEntity.httpRequestType) {
            case HTTP_TYPE_VIEW:
            case HTTP_TYPE_FAVORITE:
            case HTTP_TYPE_DOWNLOAD:
            case HTTP_TYPE_SEARCH:
            case HTTP_TYPE_HOT:
                params.put("movie_id", analysisEntity.movie_id);
                params.put("movie_set", analysisEntity.movie_set);
                params.put("movie_name", analysisEntity.movie_name);
                params.put("movie_source", analysisEntity.movie_source);
                params.put("is_wifi", analysisEntity.is_wifi);
                params.put("multiple", analysisEntity.multiple);
                params.put("clarity", analysisEntity.clarity);
                params.put("timer", analysisEntity.timer);
                break;
            case HTTP_TYPE_DOWNLOAD_AVG_SPEED:
                params.put("movie_id", analysisEntity.movie_id);
                params.put("movie_set", analysisEntity.movie_set);
                params.put("movie_name", analysisEntity.movie_name);
                params.put("movie_source", analysisEntity.movie_source);
                params.put("is_wifi", analysisEntity.is_wifi);
                params.put("multiple", analysisEntity.multiple);
                params.put("clarity", analysisEntity.clarity);
                params.put("avgSpeed", analysisEntity.avgSpeed);//先这样计算速度(单位KB/S)
                params.put("num", analysisEntity.num);
                break;
            case HTTP_TYPE_CACHE:
                params.put("movie_id", analysisEntity.movie_id);
                params.put("movie_set", analysisEntity.movie_set);
                params.put("movie_name", analysisEntity.movie_name);
                params.put("movie_source", analysisEntity.movie_source);
                params.put("is_wifi", analysisEntity.is_wifi);
                params.put("multiple", analysisEntity.multiple);
                params.put("clarity", analysisEntity.clarity);
                params.put("timer", analysisEntity.timer);
                params.put("first_cache", analysisEntity.first_cache);
                params.put("num", analysisEntity.num);
                break;
        }
        return params;
    }
}
