// Stand-in for an ad service SDK's build flags; not the real SDK.
package com.facebook.ads;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
