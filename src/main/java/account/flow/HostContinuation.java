/*
 * Continuation for SignupViewModel.onCloseRequested. It stores the resumed result and a label, and
 * on resumption re-enters that method with itself.
 */
package account.flow;

public final class HostContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SignupViewModel host;
    public Object result;
    public int label;
    public final SignupViewModel viewModel;

    public HostContinuation(SignupViewModel signupViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = signupViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label, so the re-entered method can tell a resumption
        // apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.onCloseRequested(this);
    }
}
