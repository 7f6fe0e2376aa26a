// Stand-in for the device-monitoring (fraud) SDK's entry class, which no registry serves. The SDK
// is not rebuilt: this keeps the attributes and the session id that the app hands it, and the
// process flags that the app's initializer sets, so the app's code can run.
package app.monitor;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MobileSdk {
    public static MobileSdk instance;
    public static boolean isMainProcess;
    public static boolean isForeground;
    public static boolean logsEnabled;

    public final Context context;
    public Activity activity;
    public final Map<String, String> attributes = new HashMap<>();
    public String sessionId;

    public MobileSdk(Context context) {
        this.context = context;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
