// Stand-in for the Xiaomi GetApps store's install-referrer client (no registry here serves it): the
// install referrer that the store reports.
package com.miui.referrer.api;

public final class GetAppsReferrerDetails {
    private final String installReferrer;
    private final String installVersion;
    private final long referrerClickSeconds;
    private final long installBeginSeconds;

    public GetAppsReferrerDetails(String installReferrer, String installVersion, long referrerClickSeconds, long installBeginSeconds) {
        this.installReferrer = installReferrer;
        this.installVersion = installVersion;
        this.referrerClickSeconds = referrerClickSeconds;
        this.installBeginSeconds = installBeginSeconds;
    }

    public String getInstallReferrer() { return installReferrer; }

    public String getInstallVersion() { return installVersion; }

    public long getReferrerClickTimestampSeconds() { return referrerClickSeconds; }

    public long getInstallBeginTimestampSeconds() { return installBeginSeconds; }

    public long getReferrerClickTimestampServerSeconds() { return referrerClickSeconds; }

    public long getInstallBeginTimestampServerSeconds() { return installBeginSeconds; }
}
