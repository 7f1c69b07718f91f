// Stand-in for the Pangle/CSJ ad SDK (ad services are not rebuilt; no network): init/start bookkeeping. start() reports
// success on the main thread once init() has run, fail(...) otherwise.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class TTAdSdk {
    static final int NOT_READY = 4000;
    private static volatile TTAdConfig config;
    private static volatile boolean started;
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface Callback {
        void success();
        void fail(int code, String msg);
    }

    private TTAdSdk() {
    }

    /**
     * Here the config is only stored; the real SDK also sets itself up with the context.
     */
    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        boolean ok = config != null;
        if (ok) started = true;
        if (callback != null) post(() -> {
            if (ok) callback.success();
            else callback.fail(NOT_READY, "TTAdSdk.init was not called before start");
        });
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    static boolean isStarted() {
        return started;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void postDelayed(Runnable r, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMs);
    }

    /** The placeholder ad: a coloured block showing the word 广告 ("advert"). */
    static TextView placeholder(Context context, int color) {
        TextView view = new TextView(context);
        view.setText("\u5e7f\u544a");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFFFFFFFF);
        view.setTextSize(20);
        view.setBackgroundColor(color);
        view.setMinHeight((int) (90 * context.getResources().getDisplayMetrics().density));
        return view;
    }
}
