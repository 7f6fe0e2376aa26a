/*
 * Implements RemoteFetcher by moving each call onto the IO dispatcher and handing it to a
 * SingleFlightRunner built over one atomic reference and a resolver that receives this object.
 * fetch pairs appInstanceIdRef with FirstStepResolver, and refresh pairs sessionIdRef with
 * SecondStepResolver; both references start null.
 */
package analytics;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;

import remote.RemoteFetcher;

public final class CachedAnalyticsSource implements RemoteFetcher {

    public static CachedAnalyticsSource instance = null;

    public final FirebaseAnalyticsSource delegate;

    /**
     * Used only by fetch, while refresh uses sessionIdRef, so the two calls never share a slot.
     */
    public final AtomicReference appInstanceIdRef;

    public final AtomicReference sessionIdRef;

    public CachedAnalyticsSource(FirebaseAnalyticsSource delegate) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        this.delegate = delegate;
        this.appInstanceIdRef = new AtomicReference(null);
        this.sessionIdRef = new AtomicReference(null);
    }

    @Override
    public final Object fetch(Continuation continuation) {
        return CoroutineLauncher.withContext(Dispatchers.getIO(), new SingleFlightRunner(this.appInstanceIdRef, new FirstStepResolver(this, null), null), continuation);
    }

    @Override
    public final Object refresh(Continuation continuation) {
        return CoroutineLauncher.withContext(Dispatchers.getIO(), new SingleFlightRunner(this.sessionIdRef, new SecondStepResolver(this, null), null), continuation);
    }
}
