/*
 * Starts enqueueing work for a Context, with a flag to check the session.
 */
package app.work;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface WorkEnqueuer {

    void beginEnqueueingWork(@NotNull Context context, boolean checkSession);
}
