/*
 * Continuation for SignupViewModel.handleEvent. It stores the resumed result and a label, then
 * re-enters that method with a null event and itself.
 */
package account.flow;

public final class HostNContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SignupViewModel host;
    public Object result;
    public int label;
    public final SignupViewModel viewModel;

    public HostNContinuation(SignupViewModel signupViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = signupViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.handleEvent(null, this);
    }
}
