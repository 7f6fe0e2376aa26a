/*
 * Suspend block that runs with a password field state. It checks the field's text with
 * PasswordCriteria and publishes the returned list to the view model's errors flow. Loading is set
 * to true only when that list holds every PasswordRequirement; otherwise the saved
 * repeated-password field is cleared and loading is set to false. The block never suspends and
 * finishes with Unit.
 */
package app.createaccount;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.requirements.PasswordRequirement;

import app.ui.components2.SettingsRows;

import app.uistate.CryptoAddress;

import app.validation.PasswordCriteria;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValidatePasswordLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the first argument, and read as a CryptoAddress in invokeSuspend.
     */
    public Object fieldState;
    public final RegistrationViewModel viewModel;

    public ValidatePasswordLambda(RegistrationViewModel registrationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = registrationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ValidatePasswordLambda validatePasswordLambda = new ValidatePasswordLambda(this.viewModel, continuation);
        // Each run gets a fresh instance with its own field state, so runs never share this slot.
        validatePasswordLambda.fieldState = obj;
        return validatePasswordLambda;
    }

    @Override
    public final Object invoke(Object addressFieldState, Object continuation) {
        // The cast to CryptoAddress throws if the caller passes any other type.
        return ((ValidatePasswordLambda) create((CryptoAddress) addressFieldState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);
        String str = ((CryptoAddress) this.fieldState).value;
        RegistrationViewModel registrationViewModel = this.viewModel;
        List criteria = PasswordCriteria.getCriteria(str);
        MutableStateFlow mutableStateFlow = registrationViewModel.errors;
        mutableStateFlow.updateState(null, criteria);
        // Example: a list holding every PasswordRequirement value sets loading to true, but a list
        // missing even one value takes the else branch.
        if (criteria.containsAll((Collection) ArraysKt.toList(PasswordRequirement.values()))) {
            MutableStateFlow mutableStateFlow2 = registrationViewModel.loading;
            Boolean valueOf = Boolean.valueOf(true);
            mutableStateFlow2.updateState(null, valueOf);
        } else {
            // The confirmation field is emptied in saved state, so after the password fails any
            // criterion the user has to retype it.
            registrationViewModel.savedStateHandle.set("repeatedPasswordField", new CryptoAddress("", null));
            MutableStateFlow mutableStateFlow3 = registrationViewModel.loading;
            Boolean valueOf2 = Boolean.valueOf(false);
            mutableStateFlow3.updateState(null, valueOf2);
        }
        return Unit.INSTANCE;
    }
}
