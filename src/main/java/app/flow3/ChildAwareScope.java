package app.flow3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.ScopeCoroutine;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

public final class ChildAwareScope extends ScopeCoroutine {

   
   /**
    * ChildCancelledException is treated as handled and swallowed. Any other throwable goes to
    * cancelImpl, and that result is returned.
    */
   @Override
   public boolean childCancelled(Throwable throwable) {
		if (throwable instanceof ChildCancelledException) return true;
			else return cancelImpl$kotlinx_coroutines_core(throwable);
		}
	
   public ChildAwareScope(CoroutineContext context, Continuation continuation) {
		super(context, continuation);
	}
}
