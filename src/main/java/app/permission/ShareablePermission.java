/*
 * Exposes a shared flag, a setter that may throw, and a suspending request yielding Boolean.
 */
package app.permission;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

public interface ShareablePermission {
    boolean isShared();

    void setShared(boolean shared) throws Exception;

    Object requestPermission(@NotNull Continuation<? super Boolean> writeSetting);
}
