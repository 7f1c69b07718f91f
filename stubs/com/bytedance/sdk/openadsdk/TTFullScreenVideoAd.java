// Stand-in for the Pangle/CSJ ad SDK (ad services are not rebuilt; no network): a full-screen ad. Showing it lays a
// full-screen 广告 view over the activity, reports onAdShow, and after 3 s (or when tapped)
// removes the view and reports onVideoComplete (or onSkippedVideo) and then onAdClose.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class TTFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onSkippedVideo();
    }

    private FullScreenVideoAdInteractionListener listener;
    private boolean shown, closed;

    TTFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        if (shown) return;
        shown = true;
        View view = TTAdSdk.placeholder(activity, Color.rgb(0xE9, 0x1E, 0x63));
        view.setClickable(true);
        // Here a tap skips, and onAdVideoBarClick is never called; the real SDK reports a tap on
        // the ad.
        view.setOnClickListener(v -> close(v, true));
        if (activity.getWindow() != null) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(view,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (listener != null) listener.onAdShow();
        TTAdSdk.postDelayed(() -> close(view, false), 3000);
    }

    private void close(View view, boolean skipped) {
        if (closed) return;
        closed = true;
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        if (listener == null) return;
        if (skipped) listener.onSkippedVideo();
        else listener.onVideoComplete();
        listener.onAdClose();
    }
}
