// Stand-in for an ad service's ad request; not the real SDK. Logs what it is asked.
package com.google.android.gms.ads;

import android.util.Log;

public final class AdRequest {
    /** Error code reported when a request is invalid (e.g. no ad unit id). */
    static final int ERROR_CODE_INVALID_REQUEST = 1;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            Log.d("AdRequest", "build");
            return new AdRequest();
        }
    }
}
