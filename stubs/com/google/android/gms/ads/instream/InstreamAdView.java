// Stand-in for an ad service's instream ad view; not the real SDK. Logs what it is asked.
package com.google.android.gms.ads.instream;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class InstreamAdView extends FrameLayout {
    public InstreamAdView(Context context) {
        super(context);
    }

    public void setInstreamAd(InstreamAd ad) {
        Log.d("InstreamAdView", "setInstreamAd " + ad);
    }
}
