/*
 * Reports whether the running device's API level is at least the given one.
 */
package com.syrolor.base_project.tools;

import android.os.Build;

public class Utils {
    /**
     * @param sdk
     * @return 系统版本是否不低于指定版本
     */
    public static boolean isLargeSdk(int sdk) {
        return Build.VERSION.SDK_INT >= sdk;
    }
}
