// Stand-in for Firebase Remote Config (not served by the registry; the service is not rebuilt): the
// error for a fetch refused because fetches came too often.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigFetchThrottledException extends Exception {
    public FirebaseRemoteConfigFetchThrottledException(String message) {
        super(message);
    }
}
