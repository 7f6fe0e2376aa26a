// Stand-in for the device-monitoring (fraud) SDK's activity reference, which no registry serves:
// it does not keep the activity alive.
package app.monitor;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ActivityRef extends WeakReference<Activity> {
    public ActivityRef(Activity activity) {
        super(activity);
    }
}
