package account.email.update;

import coroutines.CoroutineScope;

import com.velravik.core.common.OpenUrlData;

import app.coroutines.context.Continuation;
import app.coroutines.lambda.SuspendLambda;
import app.coroutines3.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import util.Results;

/**
 * Connection check for the email update screen. It has no suspension points, so it finishes in a
 * single invokeSuspend call.
 */
public final class CheckConnectionCoroutine extends SuspendLambda implements Function2 {
   public final EmailUpdateViewModel viewModel;

   public CheckConnectionCoroutine(EmailUpdateViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new CheckConnectionCoroutine(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((CheckConnectionCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Results.throwOnFailure(result);
      // Loading is raised before the check and cleared after either branch. Each run emits exactly
      // one event in between.
      this.viewModel.mutableLoading.k(Boolean.TRUE);
      if (!this.viewModel.connectivityChecker.isConnected()) {
         this.viewModel.mutableNoConnection.k(NoConnectionEvent.INSTANCE);
      } else {
         // The support page is requested only when connected. Offline, mutableNoConnection gets
         // the event instead.
         this.viewModel.mutableOpenUrl.k(new WebPageDestination(new OpenUrlData("https://wallet.example/support")));
      }

      this.viewModel.mutableLoading.k(Boolean.FALSE);
      return Unit.INSTANCE;
   }
}
