package com.sollano.common.ad.listener;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.obleza.db.bean.AdInfoEntity;

/**
 * Base of the ad loaders: keeps the ad info and the listener, and times a load or a show out after
 * the ad info's req_timeout seconds, reporting a failed load.
 */
public abstract class BaseAdLoader {

    /** Error code the listener hears when the timeout fires. */
    public static final int ERROR_TIMEOUT = -1;

    private boolean timeout = false;
    private OnLoadAdCallback listener;
    private AdInfoEntity adInfo;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeoutRunnable = () -> {
        timeout = true;
        if (listener != null) listener.onAdLoadFailed(ERROR_TIMEOUT);
    };

    public void loadAd(Activity activity, AdInfoEntity adInfo, OnLoadAdCallback callback) {
        start(adInfo, callback);
    }

    public void loadAd(AdInfoEntity adInfo, OnLoadAdCallback callback) {
        start(adInfo, callback);
    }

    private void start(AdInfoEntity adInfo, OnLoadAdCallback callback) {
        this.adInfo = adInfo;
        this.listener = callback;
        timeout = false;
        startTimeout();
    }

    public void showAd(ViewGroup adRoot, int... type) {
    }

    public void destroy() {
        cancelTimeout();
    }

    public void startTimeout() {
        cancelTimeout();
        if (adInfo != null && adInfo.getReq_timeout() > 0) handler.postDelayed(timeoutRunnable, adInfo.getReq_timeout() * 1000L);
    }

    public void cancelTimeout() {
        handler.removeCallbacks(timeoutRunnable);
    }

    public boolean isTimeout() {
        return timeout;
    }

    public void setTimeout(boolean timeout) {
        this.timeout = timeout;
    }

    public OnLoadAdCallback getListener() {
        return listener;
    }

    public void setListener(OnLoadAdCallback listener) {
        this.listener = listener;
    }

    public String getAdUnitId(AdInfoEntity adInfo) {
        return adInfo.getAdvertising_id();
    }
}
