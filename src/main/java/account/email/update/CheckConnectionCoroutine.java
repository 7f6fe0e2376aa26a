/*
 * Runs one connection check for the email-update screen as a coroutine body. It raises the view
 * model's loading flag, then posts either a no-connection event or a web-page destination for the
 * support URL, and finally clears loading. Nothing in the body suspends, so both loading updates
 * happen within a single resume.
 */
package account.email.update;

import kotlinx.coroutines.CoroutineScope;

import com.velravik.core.common.OpenUrlData;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import util.Results;

public final class CheckConnectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final EmailUpdateViewModel viewModel;

   public CheckConnectionCoroutine(EmailUpdateViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each launch gets a fresh instance that carries only the view model, and the incoming value
      // is ignored.
      return new CheckConnectionCoroutine(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((CheckConnectionCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown here, before any LiveData is touched.
      Results.throwOnFailure(result);
      this.viewModel.mutableLoading.setValue(Boolean.TRUE);
      if (!this.viewModel.connectivityChecker.isConnected()) {
         this.viewModel.mutableNoConnection.setValue(NoConnectionEvent.INSTANCE);
      } else {
         this.viewModel.mutableOpenUrl.setValue(new WebPageDestination(new OpenUrlData("https://wallet.example/support")));
      }

      // Both branches reach this line, so loading drops back to false after either event is
      // posted.
      this.viewModel.mutableLoading.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
   }
}
