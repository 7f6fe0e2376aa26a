package app.flow3;

import kotlin.coroutines.Continuation;
import app.coroutines.scopes.ScopedCoroutine;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

public final class ChildAwareScope extends ScopedCoroutine {

   
   /**
    * ChildCancelledException is treated as handled and swallowed. Any other throwable goes to
    * cancelWithCause, and that result is returned.
    */
   @Override
   public boolean handleException(Throwable throwable) {
		if (throwable instanceof ChildCancelledException) return true;
			else return super.cancelWithCause(throwable);
		}
	
   public ChildAwareScope(CoroutineContext context, Continuation continuation) {
		super(context, continuation);
	}
}
