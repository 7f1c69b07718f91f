// Stand-in for the UMeng analytics SDK (not served, not rebuilt): only records that the app
// initialised analytics; it collects and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static volatile boolean init;

    private UMConfigure() {
    }

    /**
     * This is empty here, unlike the real SDK.
     */
    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        init = true;
    }

    /** True once init(...) has run in this process. */
    public static boolean isInit() {
        return init;
    }
}
