// Stand-in for the Pangle/CSJ ad SDK (ad services are not rebuilt; no network): render callbacks of a feed ad.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public interface MediationExpressRenderListener {
    void onAdClick();
    void onAdShow();
    void onRenderFail(View view, String message, int code);
    void onRenderSuccess(View view, float width, float height, boolean isExpress);
}
