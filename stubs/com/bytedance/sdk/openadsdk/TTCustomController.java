// Stand-in for the Pangle/CSJ ad SDK (ad services are not rebuilt; no network): the privacy switches the app may override;
// every default withholds the data.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

public abstract class TTCustomController {
    public boolean alist() { return false; }
    public String getDevOaid() { return null; }
    public LocationProvider getTTLocation() { return null; }
    public String getMacAddress() { return null; }
    public boolean isCanUseLocation() { return false; }
    public boolean isCanUseWifiState() { return false; }
    public boolean isCanUseWriteExternal() { return false; }
    public boolean isCanUsePhoneState() { return false; }
    public String getDevImei() { return null; }
    public boolean isCanUseAndroidId() { return false; }
    public String getAndroidId() { return null; }
    public boolean isCanUsePermissionRecordAudio() { return false; }
    public IMediationPrivacyConfig getMediationPrivacyConfig() { return null; }
}
