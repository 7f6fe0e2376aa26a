/*
 * Coroutine body run when a password change returns its DomainModel. It clears the loading flag,
 * posts PasswordSuccessState to passwordErrorEvent, then posts PasswordSavedAction to
 * passwordSavedEvent. invoke builds a new instance through create and runs invokeSuspend at once;
 * the model itself is not stored.
 */
package app.changepassword.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core3.DomainModel;
import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangePasswordSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangePasswordViewModel viewModel;

    public ChangePasswordSuccessCoroutine(ChangePasswordViewModel viewModel, Continuation continuation) {
        super(2, continuation);

        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ChangePasswordViewModel viewModel = this.viewModel;
        return new ChangePasswordSuccessCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Continuation completionContinuation = (Continuation) completion;
        // An argument that is not a DomainModel throws ClassCastException here, before loading is
        // cleared.
        DomainModel model = (DomainModel) value;
        return ((ChangePasswordSuccessCoroutine) create(model, completionContinuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object throwIfFailure = result;

        SettingsRows.throwIfFailure(throwIfFailure);
        ChangePasswordViewModel viewModel = this.viewModel;

        Boolean value = Boolean.FALSE;
        // Loading goes false first, so formValid, built on the same LiveData through
        // isLoadingView, is recomputed before either event fires.
        viewModel.isLoadingInput.setValue(value);

        PasswordSuccessState successState = PasswordSuccessState.instance;
        viewModel.passwordErrorEvent.setValue(successState);

        // The instance is typed as ChangePasswordViewModel.ViewEffect, the type that
        // passwordSavedView exposes to the screen.
        ChangePasswordViewModel.ViewEffect factory = PasswordSavedAction.instance;
        viewModel.passwordSavedEvent.setValue(factory);

        return Unit.INSTANCE;
    }
}
