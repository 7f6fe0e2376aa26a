/*
 * Runs as a two-argument suspend lambda that marks the start of a trades page load on an
 * OfferViewModel. create rebuilds it from the captured page, view model and refresh flag, and
 * ignores the FlowCollector argument. invokeSuspend completes at once. It raises the refresh
 * indicator only on a refresh, always sets loadingInProgress, and sets the status flag only for
 * pages after the first.
 */
package app.offer.viewmodel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.ui.components2.SettingsRows;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SetLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final boolean isRefresh;
	public final int page;
	public final OfferViewModel viewModel;

	public SetLoadingCoroutine(int page, OfferViewModel offerViewModel, Continuation continuation, boolean isRefresh) {
		super(2, continuation);
		this.isRefresh = isRefresh;
		this.viewModel = offerViewModel;
		this.page = page;
	}

	@Override
	@NotNull
	public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
		OfferViewModel vm = this.viewModel;
		// The collector argument is dropped, since the body only uses the captured values.
		return new SetLoadingCoroutine(this.page, vm, continuation, this.isRefresh);
	}

	@Override
	public final Object invoke(Object collector, Object completion) {
		return ((SetLoadingCoroutine) create((FlowCollector) collector, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		SettingsRows.throwIfFailure(result);
		if (this.isRefresh) {
			// The refresh indicator is raised only for a refresh, never for a plain next-page
			// load.
			this.viewModel.mutableBankAccounts.setValue(Boolean.TRUE);
		}
		// TradeFilterAction reads this flag, and while it is true no further page load is
		// launched.
		this.viewModel.loadingInProgress = true;
		// Page 1 leaves the status flag unchanged; for example, page 2 sets it TRUE.
		if (this.page > 1) {
			this.viewModel.mutableOfferStatus.setValue(Boolean.TRUE);
		}
		return Unit.INSTANCE;
	}
}
