// Stand-in for the UMeng analytics SDK (not served, not rebuilt): only records that the app
// pre-initialised / initialised analytics; it collects and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static volatile boolean preInit;
    private static volatile boolean init;
    private static volatile boolean logEnabled;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
        preInit = true;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        init = true;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /** True once init(...) has run in this process. */
    public static boolean isInit() {
        return init;
    }

    /** True once preInit(...) has run in this process. */
    public static boolean isPreInit() {
        return preInit;
    }
}
