/*
 * Holds the resume state of WalletViewModel.handleLoadError. invokeSuspend stores the resume value
 * in result, then calls handleLoadError again with a null second argument and this continuation,
 * whose label tells it where to continue.
 */
package app.events;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {

	public WalletViewModel savedViewModel;
	public Object result;
	public int label;
	public final WalletViewModel owner;

	public ResumeContinuation(WalletViewModel viewModel, Continuation completion) {
		super(completion);
		this.owner = viewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Flags the continuation as resumed before re-entering the suspend function.
		this.label |= Integer.MIN_VALUE;
		return WalletViewModel.handleLoadError(this.owner, null, this);
	}
}
