// Stand-in for the Xiaomi GetApps store's install-referrer client (no registry here serves it); the
// AppsFlyer SDK links against it. There is no such store on this machine: connecting reports it unavailable.
package com.miui.referrer.api;

/** Told whether the store's referrer service could be reached. */
public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
