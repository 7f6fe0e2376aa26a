package remote;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface RemoteFetcher {
    /**
     * Both methods take the caller's continuation explicitly and may suspend.
     */
    Object fetch(SuspendLambda continuation);

    Object refresh(SuspendLambda continuation);
}
