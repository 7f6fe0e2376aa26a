/*
 * Continuation used while resolving a JWT for a WebViewModel: on resume it stores the result, sets
 * the sign bit of label, and re-enters WebViewModel.resolveJwt with itself.
 */
package app.webview;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UrlLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WebViewModel owner;

    public UrlLoadContinuation(WebViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return WebViewModel.resolveJwt(this.owner, null, this);
    }
}
