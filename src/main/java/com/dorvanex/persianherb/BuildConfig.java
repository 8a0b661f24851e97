package com.dorvanex.persianherb;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.dorvanex.persianherb";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 9;
    public static final String VERSION_NAME = "1.0.5.3";
}
