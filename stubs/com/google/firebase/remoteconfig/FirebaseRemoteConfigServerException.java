// Stand-in for Firebase Remote Config (not served by the registry; the service is not rebuilt): the
// error for a failed answer from the config server, with its HTTP status.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigServerException extends Exception {
    private final int httpStatusCode;
    private final int code;

    public FirebaseRemoteConfigServerException(int httpStatusCode, int code, String message) {
        super(message);
        this.httpStatusCode = httpStatusCode;
        this.code = code;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public int getCode() {
        return code;
    }
}
