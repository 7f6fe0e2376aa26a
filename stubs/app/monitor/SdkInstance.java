// Stand-in for the device-monitoring (fraud) SDK's activity tracker, which no registry serves: it
// keeps the activity in front, as the SDK's collectors read it.
package app.monitor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class SdkInstance implements Application.ActivityLifecycleCallbacks {
    public Activity current;
    /** Where the SDK's collectors hand their events. */
    public EventDispatcher eventDispatcher;

    public void attach(Activity activity) {
        current = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        attach(activity);
        MobileSdk.isForeground = true;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        MobileSdk.isForeground = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (current == activity) {
            current = null;
        }
    }
}
