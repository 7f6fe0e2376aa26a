/*
 * Wraps one Android Context, fixed at construction in a final field.
 */
package app.notificationpreferences;

import android.content.Context;

public final class ContextHolder {

    public ContextHolder(Context context) {
        this.context = context;
    }

    public final Context context;
}
