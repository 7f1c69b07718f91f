// Stand-in for the Pangle/CSJ ad SDK (ad services are not rebuilt; no network): a banner ad whose view shows 广告.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String message, int code);
        void onRenderSuccess(View view, float width, float height);
    }

    private final View view;
    /**
     * Only onAdClicked, with type 0, reaches this listener; this stub has no render step, so
     * onAdShow and onRenderSuccess never fire, unlike the SDK.
     */
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context) {
        view = TTAdSdk.placeholder(context, Color.rgb(0x00, 0x96, 0x88));
        view.setOnClickListener(v -> { if (listener != null) listener.onAdClicked(v, 0); });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) { this.listener = listener; }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public View getExpressAdView() { return view; }

    public void destroy() { listener = null; }
}
