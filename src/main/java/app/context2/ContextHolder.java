/*
 * Keeps one Android Context, set once at construction and exposed as a final field.
 */
package app.context2;

import android.content.Context;

public final class ContextHolder {
    public final Context context;
    public ContextHolder(Context context) {
        this.context = context;
    }
}
