package app.webview;

import ym.c_2;

public final class UrlLoadContinuation extends c_2 {
    public Object result;
    public int label;
    public final WebViewModel owner;

    public UrlLoadContinuation(WebViewModel viewModel, c_2 continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return WebViewModel.resolveJwt(this.owner, null, this);
    }
}
