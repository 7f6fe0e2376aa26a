/*
 * Continuation frame for the suspending RegistrationViewModel.createAccount. It keeps the owning
 * view model, a view model slot, the resumed result and the label. On resume it sets label's sign
 * bit and calls createAccount again with itself.
 */
package app.createaccount;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitPasswordContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RegistrationViewModel owner;
    public RegistrationViewModel viewModel;

    public SubmitPasswordContinuation(RegistrationViewModel registrationViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = registrationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RegistrationViewModel.createAccount(this.owner, null, this);
    }
}
