/*
 * Acts as a no-argument action for ActiveTradesFragment whose behaviour is fixed by the index
 * given at construction. Indexes 0 to 3 set a trade status filter on the fragment's view model.
 * Index 4 returns the fragment's analytics factory. Any other index requests the next page of
 * trades. Each filter and paging branch looks up the view model when invoked, not when the action
 * is built.
 */
package app.offer.viewmodel;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;

import filters.TradeStatusFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import viewmodel.ViewModelFactory;

public final class TradeFilterAction implements Function0 {
	public final ActiveTradesFragment fragment;
	public final int index;

	public TradeFilterAction(ActiveTradesFragment fragment, int index) {
		this.index = index;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		switch (this.index) {
			case 0:
				// The index order is 0 ALL, 1 SUCCESSFUL, 2 DISPUTED and 3 CANCELLED; DISPUTED
				// comes before CANCELLED here.
				this.fragment.getViewModel().setFilter(TradeStatusFilter.ALL);
				return Unit.INSTANCE;
			case 1:
				this.fragment.getViewModel().setFilter(TradeStatusFilter.SUCCESSFUL);
				return Unit.INSTANCE;
			case 2:
				this.fragment.getViewModel().setFilter(TradeStatusFilter.DISPUTED);
				return Unit.INSTANCE;
			case 3:
				this.fragment.getViewModel().setFilter(TradeStatusFilter.CANCELLED);
				return Unit.INSTANCE;
			case 4: {
				ViewModelFactory viewModelFactory = this.fragment.analytics;
				// The factory is returned as stored, and null when it is unset.
				return viewModelFactory == null ? null : viewModelFactory;
			}
			default: {
				OfferViewModel vm = this.fragment.getViewModel();
				// Load the next page only when idle and more pages remain
				if (!vm.loadingInProgress && vm.hasMorePages) {
					// The next page is one past the last recorded page; for example, after page 2
					// this loads page 3.
					int nextPage = vm.page + 1;
					// The load runs in the view model's scope, so it is cancelled when that view
					// model is cleared.
					CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, null, new LoadPageCoroutine(nextPage, vm, null, false), 3);
				}
				return Unit.INSTANCE;
			}
		}
	}
}
