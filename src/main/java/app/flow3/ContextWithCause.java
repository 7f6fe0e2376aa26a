/*
 * Coroutine context that carries a Throwable next to a wrapped context and forwards every lookup
 * and combination to that wrapped context.
 */
package app.flow3;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextWithCause implements CoroutineContext {
   public final CoroutineContext context;
   /**
    * Never consulted by the four context methods, so get, fold, plus and minusKey behave exactly
    * as on the wrapped context.
    */
   public final Throwable cause;

   public ContextWithCause(CoroutineContext context, Throwable cause) {
      this.context = context;
      this.cause = cause;
   }

   @Override
   public Object fold(Object initial, Function2 operation) {
      return this.context.fold(initial, operation);
   }

   @Override
   public CoroutineContext.Element get(CoroutineContext.Key key) {
      return this.context.get(key);
   }

   @Override
   public CoroutineContext minusKey(CoroutineContext.Key key) {
      return this.context.minusKey(key);
   }

   @Override
   public CoroutineContext plus(CoroutineContext context) {
      // Returns the wrapped context's result, so the cause is not carried into the combined
      // context.
      return this.context.plus(context);
   }
}
