/*
 * Two suspend-style operations that take a Continuation and return an untyped result.
 */
package remote;

import kotlin.coroutines.Continuation;

public interface RemoteFetcher {
    Object fetch(Continuation continuation);

    Object refresh(Continuation continuation);
}
