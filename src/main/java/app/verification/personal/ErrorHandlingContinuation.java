/*
 * A coroutine body that receives a Throwable and, without suspending, maps it onto the view
 * model's errorState and then clears loading. These are the same two steps that handleError runs.
 */
package app.verification.personal;

import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ErrorHandlingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it back to Throwable.
     */
    public Object error;
    public final PersonalInfoViewModel viewModel;

    /**
     * Arity 2 is passed to SuspendLambda because invoke takes the error and a continuation.
     */
    public ErrorHandlingContinuation(PersonalInfoViewModel personalInfoViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = personalInfoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);
        Throwable th = (Throwable) this.error;
        PersonalInfoViewModel personalInfoViewModel = this.viewModel;
        PersonalInfoViewModel.mapErrorToState(personalInfoViewModel, th);
        personalInfoViewModel.loadingMutable.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a fresh instance, so separate failures never share the error field.
        ErrorHandlingContinuation errorHandlingContinuation = new ErrorHandlingContinuation(this.viewModel, continuation);
        errorHandlingContinuation.error = obj;
        return errorHandlingContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Throwable fails here with ClassCastException, before any
        // state changes.
        return ((ErrorHandlingContinuation) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
