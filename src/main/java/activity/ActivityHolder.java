/*
 * Mutable holder for an Android Activity reference.
 */
package activity;

import android.app.Activity;

public final class ActivityHolder {

    /**
     * Public and non-final, so any caller can replace or clear it.
     */
    public Activity activity;

}
