/*
 * Handles a Throwable emitted to NotificationPreferencesViewModel as a two-argument suspend
 * lambda. invoke casts the value to Throwable, and create keeps it in a new instance's error field
 * for invokeSuspend to read. The DocumentsLoaded job is created with a null continuation and bound
 * to the view model scope. No step in invokeSuspend suspends, so it returns Unit once both calls
 * return.
 */
package app.notificationpreferences;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * On failure, hands a new DocumentsLoaded to CoroutineLauncher.launch in the view model scope, then runs
 * handleError.
 */
public final class ErrorRecoveryCoroutine extends SuspendLambda implements
    Function2<Object, Object, Object> {

    public final NotificationPreferencesViewModel viewModel;

    public ErrorRecoveryCoroutine(
          NotificationPreferencesViewModel viewModel,
          Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object error, Continuation continuation) {
          ErrorRecoveryCoroutine coroutine = new ErrorRecoveryCoroutine(viewModel, continuation);
          coroutine.error = error;
          return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
          return ((ErrorRecoveryCoroutine) this.create((Throwable) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
          CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
          // A failed outcome of this lambda is rethrown here, so neither the launch nor
          // handleError runs in that case.
          ResultKt.throwOnFailure(outcome);
          Throwable error = (Throwable) this.error;
          // The launch comes first, so the DocumentsLoaded job has already been handed off even if
          // handleError then throws.
          CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel),
              null, null, new DocumentsLoaded(viewModel, null), 3);
          NotificationPreferencesViewModel.handleError(viewModel, error);
          return Unit.INSTANCE;
    }

      public Object error;
  }
