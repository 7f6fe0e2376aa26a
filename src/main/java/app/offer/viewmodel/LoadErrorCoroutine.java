/*
 * Runs as a two-argument suspend lambda that handles a failed offers load for one OfferViewModel.
 * The Throwable given to invoke is stored through create, and invokeSuspend then finishes in one
 * pass without suspending. It always clears the offer status flag. It then records a LoadError on
 * the page state, but only when the error is a known network or API exception.
 */
package app.offer.viewmodel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.ui.components2.SettingsRows;

import com.velravik.data.exceptions.VelravikApiException;
import com.velravik.data.exceptions.VelravikNetworkException;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Holds the Throwable passed to create; it stays null until create fills it.
	 */
	public Object error;
	public final OfferViewModel viewModel;

	public LoadErrorCoroutine(OfferViewModel offerViewModel, Continuation continuation) {
		super(2, continuation);
		this.viewModel = offerViewModel;
	}

	@Override
	@NotNull
	public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
		// A fresh instance is built for each call, so concurrent failures never share the stored
		// error.
		LoadErrorCoroutine coroutine = new LoadErrorCoroutine(this.viewModel, continuation);
		coroutine.error = obj;
		return coroutine;
	}

	@Override
	public final Object invoke(Object throwable, Object continuation) {
		// The first argument must be a Throwable, or this cast throws ClassCastException before
		// any state changes.
		return ((LoadErrorCoroutine) create((Throwable) throwable, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		SettingsRows.throwIfFailure(result);
		Throwable error = (Throwable) this.error;
		OfferViewModel vm = this.viewModel;
		// This reset runs for every error, including ones that match neither branch below.
		vm.mutableOfferStatus.setValue(Boolean.FALSE);
		vm.getClass();
		// A network failure maps to networkError and an API failure to apiError. Any other
		// Throwable sets no LoadError, so the page state keeps its previous value.
		if (error instanceof VelravikNetworkException) {
			vm.mutablePageNumber.setValue(LoadError.networkError);
		} else if (error instanceof VelravikApiException) {
			vm.mutablePageNumber.setValue(LoadError.apiError);
		}
		return Unit.INSTANCE;
	}
}
