package app.verification.personal;

import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.coroutines.context.c_2;
import app.coroutines3.a_2;
import ym.i_2;

/**
 * Suspend step run with a Throwable: the error is mapped onto errorState first, then loading is
 * turned off.
 */
public final class ErrorHandlingContinuation extends i_2 implements Function2 {
    public Object error;
    public final PersonalInfoViewModel viewModel;

    public ErrorHandlingContinuation(PersonalInfoViewModel personalInfoViewModel, c_2 continuation) {
        super(2, continuation);
        this.viewModel = personalInfoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);
        Throwable th = (Throwable) this.error;
        PersonalInfoViewModel personalInfoViewModel = this.viewModel;
        // Errors that match no mapping leave errorState unchanged, but loading is still cleared.
        PersonalInfoViewModel.mapErrorToState(personalInfoViewModel, th);
        personalInfoViewModel.loadingMutable.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        ErrorHandlingContinuation errorHandlingContinuation = new ErrorHandlingContinuation(this.viewModel, continuation);
        errorHandlingContinuation.error = obj;
        return errorHandlingContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Throwable argument fails this cast; each call builds a fresh instance holding the
        // error.
        return ((ErrorHandlingContinuation) create((Throwable) obj, (c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
