/*
 * Shared continuation with an empty coroutine context that ignores whatever result it is resumed
 * with.
 */
package app.flow3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation {
   public static final EmptyContinuation INSTANCE;
   /**
    * Returned as the context, so context lookups on this continuation find no elements.
    */
   public static final EmptyCoroutineContext instance;

   static {
      EmptyContinuation continuation = new EmptyContinuation();
      INSTANCE = continuation;
      instance = EmptyCoroutineContext.INSTANCE;
   }

   @Override
   public CoroutineContext getContext() {
      return (CoroutineContext)instance;
   }

   /**
    * Any value or exception it is resumed with is discarded.
    */
   @Override
   public void resumeWith(Object result) {
   }
}
