/*
 * Holds analytics event names, value keys and play-time thresholds, and wraps the AppsFlyer SDK
 * singleton. init must run first: it reads the app key from manifest meta-data, registers a
 * conversion listener and starts tracking with the Application. After that, trackEvent forwards an
 * event name and value map to the same singleton, using the context stored in
 * BaseApplication.application.
 */
package com.sollano.common.tools;

import android.app.Application;
import android.content.Context;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.sollano.common.base.BaseApplication;

import java.util.Map;

public class AppsFlyerUtils {
    /**
     * These are durations in milliseconds: 15 * 60 * 1000 = 900,000 and 30 * 60 * 1000 =
     * 1,800,000, both well inside int range.
     */
    public static final int PLAY_MIN_TIME = 15 * 60 * 1000;//播放15分钟事件
    public static final int PLAY_MIN_TIME_30 = 30 * 60 * 1000;//播放30分钟事件
    public static final String PLAY_30_MINUTE = "event_play30Minute";//30分钟事件
    public static final String EVENT_CLICK = "event_click";//事件点击
    public static final String CLICK_VIDEO_DETAIL_DOWNLOAD = "event_videoDetailDownload";//视频下载
    public static final String CLICK_FAVORITE = "event_favorite";//视频收藏
    public static final String CLICK_SHARE = "event_share";//视频点击分享
    public static final String CLICK_CAST_SCREEN = "event_castScreen";//视频点击投屏
    public static final String CLICK_SEARCH = "event_search";//搜索框被点击
    public static final String CLICK_CLARITY = "event_clarity";//清晰度点击

    public static final String VIDEO_PLAY_TIME = "videoPlayEvent";
    public static final String VIDEO_PLAY_15 = "videoPlay15Event";
    public static final String REGISTER_EVENT = "registerEvent";
    public static final String REGISTER_EVENT_CLICK = "registerClick";
    public static final String PAY_EVENT = "payevent";
    public static final String PAY_EVENT_CLICK = "payclick";
    public static final String LOGIN_EVENT = "loginEvent";
    public static final String LOGIN_EVENT_CLICK = "loginClick";
    public static final String AD_CLICK_EVENT = "adClickEvent";
    public static final String AD_CLICK_EVENT_CLICK = "click";
    public static final String REWARDED_AD_CLICK = "rewardAdClick";//激励视频点击
    public static final String REWARDED_AD_PLAY = "rewardAdPlay";//激励视频播放
    public static final String REWARDED_AD = "rewardAdEvent";//激励视频
    public static final String PLAY_LOCK_TIMES = "playLockEvent";//锁集
    public static final String TIMES = "times";//次数


    public static void init(Application application) {
        Context context = application.getApplicationContext();
        // Looks up the app key under the meta-data name APPFLYER_ID through the application
        // context, and passes whatever AppUtils.getMetaValue returns straight to init.
        String appsFlyerId = AppUtils.getMetaValue(context, "APPFLYER_ID");
        // The listener interface requires these four callbacks, but each body here is empty, so
        // conversion and attribution results are received and nothing is kept.
        AppsFlyerLib.getInstance().init(appsFlyerId, new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> map) {

            }

            @Override
            public void onConversionDataFail(String s) {

            }

            @Override
            public void onAppOpenAttribution(Map<String, String> map) {

            }

            @Override
            public void onAttributionFailure(String s) {

            }
        }, context);
        // Runs after init on the same singleton, so tracking starts with the key and listener
        // already registered.
        AppsFlyerLib.getInstance().startTracking(application);
    }


    /**
     * Takes its context from BaseApplication.application rather than from the caller, so that
     * static must be set before any event is sent. The value map is passed on as given.
     */
    public static void trackEvent(String eventName, Map<String, Object> eventValue) {
        AppsFlyerLib.getInstance().trackEvent(BaseApplication.application, eventName, eventValue);
    }

}
