// Stand-in for the device-monitoring (fraud) SDK's shared settings, which no registry serves: the
// values that the app's initializer sets (customer id, log and target urls, the package info and
// the lifecycle callbacks) and the collection mode of each device attribute.
package app.monitor;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

import monitor.PackageHolder;

public final class EventConstants {
    public static PackageHolder packageInfoHolder;
    public static String customerId;
    public static String logUrl;
    public static String targetUrl;
    public static String tag;
    public static Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    /** The collection mode of each device attribute, by its name. */
    public static final Map<String, Integer> modes = new HashMap<>();

    private EventConstants() {
    }

    /** The global id settings; the stand-in has none unless they are set. */
    public static Object globalIdSettings;

    public static Object getGlobalIdSettings() {
        return globalIdSettings;
    }

    public static void record(String attribute, int mode) {
        modes.put(attribute, mode);
    }

    public static String getPackageName() {
        PackageHolder holder = packageInfoHolder;
        return holder == null || holder.info == null ? null : holder.info.packageName;
    }

    public static boolean isEnabled(Capability capability) {
        MobileSdk sdk = MobileSdk.instance;
        return sdk != null && sdk.capabilities.contains(capability);
    }
}
