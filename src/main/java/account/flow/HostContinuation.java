package account.flow;

public final class HostContinuation extends ym.c_2 {
    public SignupViewModel host;
    public Object result;
    public int label;
    public final SignupViewModel viewModel;

    public HostContinuation(SignupViewModel signupViewModel, ym.c_2 continuation) {
        super(continuation);
        this.viewModel = signupViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resumed, so onCloseRequested can reuse it instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.onCloseRequested(this);
    }
}
