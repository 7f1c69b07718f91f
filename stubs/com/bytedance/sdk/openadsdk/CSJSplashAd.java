// Stand-in for the Pangle/CSJ ad SDK (ad services are not rebuilt; no network): a splash ad whose view
// shows the word 广告 and closes itself 3 s after it is first handed out (or when tapped).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);
        void onSplashAdClick(CSJSplashAd ad);
        /** closeType: 1 = skipped (tapped), 2 = count-down over. */
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final View view;
    private SplashAdListener listener;
    private boolean shown, closed;

    CSJSplashAd(Context context) {
        view = TTAdSdk.placeholder(context, Color.rgb(0x3F, 0x51, 0xB5));
        // Here a tap closes the ad as skipped, and onSplashAdClick is never called; in the real
        // SDK, tapping the ad reports a click.
        view.setOnClickListener(v -> close(1));
    }

    public void setSplashAdListener(SplashAdListener listener) { this.listener = listener; }

    public View getSplashView() {
        if (!shown) {
            shown = true;
            TTAdSdk.post(() -> { if (listener != null && !closed) listener.onSplashAdShow(this); });
            TTAdSdk.postDelayed(() -> close(2), 3000);
        }
        return view;
    }

    private void close(int type) {
        if (closed) return;
        closed = true;
        if (listener != null) listener.onSplashAdClose(this, type);
    }
}
