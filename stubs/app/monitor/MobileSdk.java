// Stand-in for the device-monitoring (fraud) SDK's entry class, which no registry serves. The SDK
// is not rebuilt: this keeps the attributes and the session id that the app hands it, and the
// process flags that the app's initializer sets, so the app's code can run.
package app.monitor;

import android.app.Activity;
import android.content.Context;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MobileSdk {
    public static MobileSdk instance;
    public static boolean isMainProcess;
    public static boolean isForeground;
    public static boolean logsEnabled;

    public final Context context;
    public Activity activity;
    public final Map<String, String> attributes = new HashMap<>();
    public String sessionId;
    public String userId;

    /** The capabilities that the app enabled, the state of setup and the activity tracker. */
    public final Set<Capability> capabilities = EnumSet.noneOf(Capability.class);
    public final Context app;
    public boolean configured;
    public boolean prepared;
    public boolean started;
    public boolean initialized;
    public SdkInstance lifecycleHandler;

    public MobileSdk(Context context) {
        this.context = context;
        this.app = context;
    }

    public void enable(Capability capability) {
        capabilities.add(capability);
    }

    public void configure() {
        configured = true;
    }

    public void prepare() {
        prepared = true;
    }

    public void start() {
        started = true;
    }

    /** Whether the SDK sends its batches; the stand-in only records it. */
    public boolean sending;

    public void resumeSending() {
        sending = true;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
