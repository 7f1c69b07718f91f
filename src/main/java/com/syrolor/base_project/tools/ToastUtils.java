/*
 * Shows a short toast using the app-wide context App.app, so no Activity is needed.
 */
package com.syrolor.base_project.tools;

import android.widget.Toast;

import com.syrolor.base_project.App;

public class ToastUtils {
    /**
     * 显示土司
     *
     * @param string
     */
    public static void toast(String string) {
        Toast.makeText(App.app, string, Toast.LENGTH_SHORT).show();
    }
}
