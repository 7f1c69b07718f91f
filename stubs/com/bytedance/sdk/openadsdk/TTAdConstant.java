// Stand-in for the Pangle/CSJ ad SDK (ad services are not rebuilt; no network): constants.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    enum RitScenes { GAME_GIFT_BONUS }
}
