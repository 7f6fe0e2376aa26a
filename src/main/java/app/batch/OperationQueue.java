/*
 * Queues FingerprintStatus operations at the front or back. It offers suspend calls that wait for
 * initialization or for an enqueued operation's Boolean outcome, checks for queued instances by
 * Kotlin class, and can force execution.
 */
package app.batch;

import app.webview.FingerprintStatus;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface OperationQueue {
    Object awaitInitialized(@NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

    <T extends FingerprintStatus> boolean containsInstanceOf(@NotNull kotlin.reflect.KClass type);

    void enqueue(@NotNull FingerprintStatus operationInfo, boolean addToFrontOfQueue);

    Object enqueueAndWait(@NotNull FingerprintStatus operation, boolean addToFrontOfQueue, @NotNull kotlin.coroutines.Continuation<? super Boolean> continuation);

    void forceExecuteOperations();
}
