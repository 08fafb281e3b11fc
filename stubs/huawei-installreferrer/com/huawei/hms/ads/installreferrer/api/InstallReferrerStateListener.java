// Stand-in for Huawei's install-referrer library (not served), which Branch's Huawei App Gallery
// referrer is compiled against: the listener its client reports to.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
