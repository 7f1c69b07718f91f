// Stand-in for the Pangle/CSJ ad SDK (ad services are not rebuilt; no network): a feed ad whose view shows 广告; render()
// reports success to the express render listener on the main thread.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

public class TTFeedAd {
    private final View view;
    private MediationExpressRenderListener renderListener;
    private boolean destroyed;

    TTFeedAd(Context context) {
        view = TTAdSdk.placeholder(context, Color.rgb(0xFF, 0x98, 0x00));
        view.setOnClickListener(v -> { if (renderListener != null) renderListener.onAdClick(); });
    }

    /**
     * This is ignored here; in the real SDK these callbacks fire when the user dismisses the ad.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) { renderListener = listener; }

    public View getAdView() { return view; }

    /** Reports onRenderSuccess(view, MATCH_PARENT, WRAP_CONTENT, true) on the main thread. */
    public void render() {
        TTAdSdk.post(() -> {
            if (renderListener != null && !destroyed) {
                renderListener.onRenderSuccess(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            }
        });
    }

    public void destroy() { destroyed = true; }
}
