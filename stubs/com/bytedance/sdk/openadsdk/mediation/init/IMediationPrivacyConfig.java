// Stand-in for the Pangle/CSJ ad SDK (ad services are not rebuilt; no network): mediation privacy settings (the app returns none).
package com.bytedance.sdk.openadsdk.mediation.init;

public interface IMediationPrivacyConfig {
}
