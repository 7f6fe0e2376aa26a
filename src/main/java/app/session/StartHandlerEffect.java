/*
 * Suspend lambda that SessionViewModel.collectFlow installs with onEach, so it runs once for each
 * value the flow emits, before that value reaches the collector. For each value of a collection
 * that is not a refresh, it calls onFlowFinished on the current session. It does not call
 * onFlowStarted. A flow that emits three values therefore reports three times.
 */
package app.session;

import app.state.Session;

import app.tracking.SessionTracker;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StartHandlerEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean isRefreshing;
   public final SessionViewModel viewModel;

   public StartHandlerEffect(boolean isRefreshing, SessionViewModel viewModel, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.isRefreshing = isRefreshing;
      this.viewModel = viewModel;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new StartHandlerEffect(this.isRefreshing, this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((StartHandlerEffect) this.create(value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      // If isRefreshing is true, or getCurrentSession returns null, the emitted value passes
      // through with no tracking call.
      if (!this.isRefreshing) {
         Session session = this.viewModel.getCurrentSession();
         if (session != null) {
            ((SessionTracker) session).onFlowFinished();
         }
      }

      return Unit.INSTANCE;
   }
}
