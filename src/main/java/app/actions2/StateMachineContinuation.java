/*
 * Stores the suspended state of sendFeedback. label marks where to continue and result holds the
 * value delivered on resumption. invokeSuspend saves both, then calls sendFeedback again with this
 * object.
 */
package app.actions2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumes TradeFeedbackViewModel.sendFeedback after a suspension.
public final class StateMachineContinuation extends ContinuationImpl {
    public TradeFeedbackViewModel currentViewModel;
    public Object result;
    public int label;
    public final TradeFeedbackViewModel viewModel;

    public StateMachineContinuation(TradeFeedbackViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saved before re-entry so sendFeedback can read the resumed value.
        this.result = result;
        // The sign bit marks the call as a resumption.
        this.label |= 0x80000000;
        return this.viewModel.sendFeedback(this);
    }
}
