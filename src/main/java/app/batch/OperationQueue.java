package app.batch;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Queue of FingerprintStatus operations; addToFrontOfQueue picks whether an entry goes ahead of or
 * behind those already queued.
 */
public interface OperationQueue {
    Object awaitInitialized(@NotNull wm.c_2<? super Unit> continuation);

    <T extends FingerprintStatus> boolean containsInstanceOf(@NotNull Mm.d_2 type);

    void enqueue(@NotNull FingerprintStatus operationInfo, boolean addToFrontOfQueue);

    /**
     * Same placement rule as enqueue, but completes with a Boolean through the continuation.
     */
    Object enqueueAndWait(@NotNull FingerprintStatus operation, boolean addToFrontOfQueue, @NotNull wm.c_2<? super Boolean> continuation);

    void forceExecuteOperations();
}
