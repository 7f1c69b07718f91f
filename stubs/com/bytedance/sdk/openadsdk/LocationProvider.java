// Stand-in for the Pangle/CSJ ad SDK (ad services are not rebuilt; no network): location the app may hand over (it never does).
package com.bytedance.sdk.openadsdk;

public interface LocationProvider {
}
