/*
 * Continuation that substitutes its own coroutine context while forwarding results to another
 * continuation and exposing that continuation as its caller frame for stack tracing.
 */
package app.flow3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import kotlin.coroutines.CoroutineContext;

public final class DelegatingContinuation implements Continuation, CoroutineStackFrame {
   public final Continuation delegate;
   public final CoroutineContext context;

   public DelegatingContinuation(CoroutineContext context, Continuation delegate) {
      this.delegate = delegate;
      this.context = context;
   }

   @Override
   public CoroutineStackFrame getCallerFrame() {
      Continuation current = delegate;
      // If the delegate is not a CoroutineStackFrame, the frame chain ends here with null.
      CoroutineStackFrame frame = current instanceof CoroutineStackFrame ? (CoroutineStackFrame)current : null;
      return frame;
   }

   /**
    * No stack trace element is supplied for this frame.
    */
   @Override
   public StackTraceElement getStackTraceElement() {
      return null;
   }

   @Override
   public CoroutineContext getContext() {
      return this.context;
   }

   /**
    * Results go to the delegate unchanged; only the reported context differs.
    */
   @Override
   public void resumeWith(Object result) {
      delegate.resumeWith(result);
   }
}
