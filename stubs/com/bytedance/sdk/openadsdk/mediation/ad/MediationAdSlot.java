// Stand-in for the Pangle/CSJ ad SDK (ad services are not rebuilt; no network): mediation extras of an ad request.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public class MediationAdSlot {
    final Map<String, Object> extras;

    MediationAdSlot(Map<String, Object> extras) {
        this.extras = extras;
    }

    public static class Builder {
        private final Map<String, Object> extras = new HashMap<>();

        public Builder setExtraObject(String key, Object value) { extras.put(key, value); return this; }
        public MediationAdSlot build() { return new MediationAdSlot(extras); }
    }
}
