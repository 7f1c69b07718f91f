/*
 * Wraps the inherited one-argument ad config request in a retry loop. Each failed attempt calls
 * this method again with the attempt count raised by one. At most MAX_COUNT requests run before
 * the caller hears of a failure.
 */
package com.syrolor.base_project;

import androidx.viewbinding.ViewBinding;

import com.syrolor.base_project.listener.OnCustomListener;
import com.syrolor.base_project.tools.Tools;

/**
 * 广告配置请求失败时自动重试
 */
public abstract class ADActivity4<T extends ViewBinding> extends ADActivity<T> {

    /**
     * 最多请求次数
     */
    static final int MAX_COUNT = 3;

    /**
     * 请求广告配置，失败时再请求，直到共请求MAX_COUNT次才回调失败
     *
     * @param count            已请求的次数，首次传0
     * @param onCustomListener os[0]=是否成功
     */
    public void loadAdMessage(int count, OnCustomListener onCustomListener) {
        loadAdMessage(os -> {
            // With MAX_COUNT 3 and a first call of 0, attempts 0 and 1 retry on failure, and
            // attempt 2 reports whatever it got, success or not.
            if ((Boolean) os[0] || count + 1 >= MAX_COUNT) {
                if (onCustomListener != null)
                    onCustomListener.OnCustom(os);
            } else {
                Tools.e("loadAdMessage retry " + (count + 1));
                loadAdMessage(count + 1, onCustomListener);
            }
        });
    }
}
