// Stand-in for the Pangle/CSJ ad SDK (ad services are not rebuilt; no network): SDK start-up settings.
package com.bytedance.sdk.openadsdk;

/**
 * Nothing in these stubs reads the stored settings; TTAdSdk only checks that init got a config,
 * while the SDK uses them when starting.
 */
public class TTAdConfig {
    final String appId;
    final boolean debug, useMediation, supportMultiProcess;
    final TTCustomController customController;

    TTAdConfig(Builder b) {
        appId = b.appId;
        debug = b.debug;
        useMediation = b.useMediation;
        supportMultiProcess = b.supportMultiProcess;
        customController = b.customController;
    }

    public static class Builder {
        String appId;
        boolean debug, useMediation, supportMultiProcess;
        TTCustomController customController;

        public Builder appId(String appId) { this.appId = appId; return this; }
        public Builder debug(boolean debug) { this.debug = debug; return this; }
        public Builder useMediation(boolean use) { this.useMediation = use; return this; }
        public Builder supportMultiProcess(boolean support) { this.supportMultiProcess = support; return this; }
        public Builder customController(TTCustomController controller) { this.customController = controller; return this; }
        public TTAdConfig build() { return new TTAdConfig(this); }
    }
}
