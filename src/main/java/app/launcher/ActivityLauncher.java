package app.launcher;

import activity.ActivityHolder;

/**
 * The launcher over the activity holder, as KycDependencyFactory's id 1 builds it. It keeps the
 * holder, never an activity itself.
 */
public final class ActivityLauncher {
    public final ActivityHolder activityProvider;

    public ActivityLauncher(ActivityHolder activityProvider) {
        this.activityProvider = activityProvider;
    }
}
