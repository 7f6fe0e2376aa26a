// Stand-in for AppsFlyer's licence-verification add-on (com.appsflyer:lvl), which no registry here
// serves; the AppsFlyer SDK links against it. Like any licence-server stand-in, it always refuses.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    private AppsFlyerLVL() {
    }

    /** What the licence check reports back. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    /** Reports a failure: there is no licence server to ask. */
    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("no licence server"));
    }
}
