/*
 * Resumes a suspended HomeViewModel.completeTutorial. It saves the resumed value in result, sets
 * the sign bit of label as a resume flag, and calls completeTutorial again with itself.
 */
package app.features.crypto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollContinuation extends ContinuationImpl {
    public final HomeViewModel viewModel;
    public HomeViewModel item;
    public int label;
    public Object result;

    public PollContinuation(HomeViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.viewModel.completeTutorial(this);
    }
}
