// Stand-in for the Pangle/CSJ ad SDK (ad services are not rebuilt; no network): load type of an ad request.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType { PRELOAD }
