// Stand-in for the Pangle/CSJ ad SDK (ad services are not rebuilt; no network): "not interested" callbacks (the placeholder never fires them).
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();
        void onCancel();
        void onSelected(int position, String value, boolean enforce);
    }
}
