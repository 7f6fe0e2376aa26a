/*
 * Runs as a two-argument suspend lambda that applies one loaded page of active trades to an
 * OfferViewModel. create stores the ActiveTradesDataEntity, and invokeSuspend then finishes
 * without suspending. It records the page number and, on an empty page, turns off the status flag
 * and the more-pages flag. It then appends the mapped items to the view model's running list and
 * publishes that list. Last, it publishes the sell and buy trade counts.
 */
package app.offer.viewmodel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.ui.components2.SettingsRows;

import com.velravik.data.features.marketplacenew.publicprofile.ActiveTradesDataEntity;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadTradesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final int page;
	public final OfferViewModel viewModel;
	/**
	 * Holds the ActiveTradesDataEntity passed to create; it is cast back in invokeSuspend.
	 */
	public Object data;

	public LoadTradesCoroutine(OfferViewModel offerViewModel, int page, Continuation continuation) {
		super(2, continuation);
		this.viewModel = offerViewModel;
		this.page = page;
	}

	@Override
	@NotNull
	public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
		OfferViewModel vm = this.viewModel;
		int page = this.page;
		LoadTradesCoroutine coroutine = new LoadTradesCoroutine(vm, page, continuation);
		coroutine.data = obj;
		return coroutine;
	}

	@Override
	public final Object invoke(Object activeTradesDataEntity, Object continuation) {
		return ((LoadTradesCoroutine) create((ActiveTradesDataEntity) activeTradesDataEntity, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		SettingsRows.throwIfFailure(result);
		ActiveTradesDataEntity data = (ActiveTradesDataEntity) this.data;
		int n = this.page;
		OfferViewModel vm = this.viewModel;
		// The page is stored before any checks, so the next-page request in TradeFilterAction
		// computes page + 1 from this value.
		vm.page = n;
		List items = data.items;
		// An empty page means there is nothing more to load
		if (items == null || items.isEmpty()) {
			vm.mutableOfferStatus.setValue(Boolean.FALSE);
			vm.hasMorePages = false;
			// Only on the first page are offers set here from the mapping of items alone; the
			// shared list is published again just below.
			if (vm.page == 1) {
				vm.mutableOffers.setValue(OfferViewModel.mapActiveTrades(items));
			}
		}
		// vm.items accumulates across pages. For example, page 1 with 20 trades and then page 2
		// with 10 leaves 30 entries. A null mapping adds nothing.
		ArrayList list = OfferViewModel.mapActiveTrades(items);
		ArrayList list2 = vm.items;
		if (list != null) {
			list2.addAll(list);
		}
		// The same vm.items list instance is published on every page, not a copy.
		vm.mutableOffers.setValue(list2);
		// The pair holds the sell count first and the buy count second.
		vm.mutableWarnings.setValue(new Pair(data.tradesCount.getSell(), data.tradesCount.buy));
		return Unit.INSTANCE;
	}
}
