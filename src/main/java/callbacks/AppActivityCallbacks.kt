package callbacks

import android.app.Activity
import android.app.Application
import android.os.Bundle
import activity.ActivityHolder

/**
 * Activity callbacks of the start, picked by kind. Kind 1 keeps the current activity in the
 * holder: set on creation and resume, cleared when that activity is destroyed. The start gives no
 * work for any other kind.
 */
class AppActivityCallbacks(private val kind: Int, private val holder: ActivityHolder? = null) :
    Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (kind == 1) holder?.activity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        if (kind == 1) holder?.activity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (kind == 1 && holder?.activity === activity) holder.activity = null
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
