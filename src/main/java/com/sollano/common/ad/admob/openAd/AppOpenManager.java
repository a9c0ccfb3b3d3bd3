/*
 * Loads and shows an AdMob app-open ad, keeping at most one loaded ad per manager. The constructor
 * registers the manager for activity callbacks, which track currentActivity. It also registers for
 * the process lifecycle, whose ON_START calls showAdIfAvailable to show a cached ad when the app
 * comes to the foreground. A loaded ad counts as usable for four hours; dismissing it clears it
 * and starts loading the next one at once. The static isShowingAd flag is shared across instances
 * and blocks a second show while one is on screen.
 */
package com.sollano.common.ad.admob.openAd;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.sollano.common.ad.AdUtils;
import com.sollano.common.ad.listener.OnOpenAdDismissCallback;
import com.sollano.common.base.BaseApplication;
import com.sollano.common.tools.LogCat;
import com.obleza.db.bean.AdInfoEntity;

import java.util.Date;

/**
 * 开屏广告管理器
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public static final String LOG_TAG = "AppOpenManager";
    public static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";

    /**
     * Replaced on each load attempt; the callback stores the loaded ad and the time it loaded.
     */
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /**
     * Epoch milliseconds of the last successful load, used by the four-hour freshness test.
     */
    public long loadTime = 0;

    public AppOpenAd appOpenAd = null;
    public Activity currentActivity;
    public AdInfoEntity adInfo = null;

    /**
     * Set true by the shown callback and false on dismissal or a failed show; setShowingAd lets
     * other code change it as well.
     */
    public static boolean isShowingAd = false;

    /**
     * Constructor
     */
    public AppOpenManager(AdInfoEntity adInfoEntity) {
        LogCat.INSTANCE.d("openAd...AppOpenManager...");
        adInfo = adInfoEntity;
        // Registration happens in the constructor, so creating a second manager registers a second
        // set of callbacks.
        BaseApplication.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Request an ad
     */
    public void fetchAd() {
        LogCat.INSTANCE.d("openAd...fetchAd...");
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            LogCat.INSTANCE.d("openAd...fetchAd...isAdAvailable...");
            return;
        }
        LogCat.INSTANCE.d("openAd...fetchAd...加载新广告...");
        // Load results arrive later. A failed load leaves appOpenAd as it was and does not retry,
        // so the next load starts on the next show attempt or dismissal.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        LogCat.INSTANCE.d("openAd...fetchAd...onAppOpenAdLoaded...");
                        // Called when an app open ad has loaded.
                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                        LogCat.INSTANCE.d("openAd...fetchAd...onAppOpenAdFailedToLoad..." + loadAdError.getCode());
                        // Called when an app open ad has failed to load.
                    }
                };
        AdRequest request = AdUtils.Companion.getAdRequest();
        // The unit id comes from the ad info given to the constructor, not from AD_UNIT_ID, and
        // the ad is requested in portrait orientation.
        String advertising_id = adInfo.getAdvertising_id();
        AppOpenAd.load(BaseApplication.application, advertising_id, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * Utility method to check if ad was loaded more than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example with numHours 4: the limit is 14,400,000 ms, so an ad loaded 3 h 59 min ago is
        // available and one loaded exactly 4 h ago is not.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Returns the value it was given.
     */
    public static boolean setShowingAd(boolean showingAd) {
        isShowingAd = showingAd;
        return showingAd;
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        // With no live activity nothing can be shown, so this only prefetches when no usable ad is
        // cached.
        if (currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed()) {
            LogCat.INSTANCE.d("openAd...showAdIfAvailable...currentActivity 无效...");
            if (!isAdAvailable()) fetchAd();
            return;
        }
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            // The cached ad is shown only when none is on screen; otherwise fetchAd runs, and it
            // returns early if a usable ad is already cached.
            LogCat.INSTANCE.d("openAd...showAdIfAvailable...");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            LogCat.INSTANCE.d("openAd...showAdIfAvailable...onAdDismissedFullScreenContent...");
                            // Set the reference to null so isAdAvailable() returns false.
                            AppOpenManager.this.appOpenAd = null;
                            isShowingAd = false;
                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // A failed show keeps appOpenAd, so the same ad can be tried again
                            // while it is under four hours old.
                            isShowingAd = false;
                            LogCat.INSTANCE.d("openAd...showAdIfAvailable...onAdFailedToShowFullScreenContent..." + adError.getMessage());
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            LogCat.INSTANCE.d("openAd...showAdIfAvailable...onAdShowedFullScreenContent...");
                            isShowingAd = true;
                        }
                    };
            appOpenAd.show(currentActivity, fullScreenContentCallback);
        }else {
            LogCat.INSTANCE.d("openAd...showAdIfAvailable...fetchAd...");
            fetchAd();
        }

    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LogCat.INSTANCE.d("openAd...onStart...");
        showAdIfAvailable();
    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Started and resumed both record the activity that the no-argument showAdIfAvailable uses
        // as the ad's host.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the reference no matter which activity was destroyed, so until another activity
        // starts or resumes, the foreground path only prefetches.
        currentActivity = null;
    }

    /**
     * Variant for callers that supply the host activity; it skips the activity validity check.
     * dismissCallback runs only after the ad is dismissed, before the next fetch; if no ad is
     * available or the show fails, it is never called.
     */
    public void showAdIfAvailable(final Activity activity, OnOpenAdDismissCallback dismissCallback) {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            LogCat.INSTANCE.d("openAd...showAdIfAvailable...");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            LogCat.INSTANCE.d("openAd...showAdIfAvailable...onAdDismissedFullScreenContent...");
                            // Set the reference to null so isAdAvailable() returns false.
                            AppOpenManager.this.appOpenAd = null;
                            isShowingAd = false;
                            if (dismissCallback != null) dismissCallback.onOpenAdDismiss();
                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            isShowingAd = false;
                            LogCat.INSTANCE.d("openAd...showAdIfAvailable...onAdFailedToShowFullScreenContent..." + adError.getMessage());
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            LogCat.INSTANCE.d("openAd...showAdIfAvailable...onAdShowedFullScreenContent...");
                            isShowingAd = true;
                        }
                    };
            appOpenAd.show(activity, fullScreenContentCallback);
        }else {
            LogCat.INSTANCE.d("openAd...showAdIfAvailable...fetchAd...");
            fetchAd();
        }
    }
}
