package com.sollano.mobiletv;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.sollano.jhys";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "jhys";
  public static final int VERSION_CODE = 111;
  public static final String VERSION_NAME = "4.16.1101";
}
