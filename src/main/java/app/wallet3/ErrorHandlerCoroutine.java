/*
 * A suspend lambda that turns a Throwable into error and navigation values on a WalletViewModel,
 * matching onWalletsResponseError. create copies the throwable into a fresh instance, invoke
 * builds one and runs it at once, and invokeSuspend does all the work without suspending.
 */
package app.wallet3;

import app.ui.components2.SettingsRows;

import com.velravik.data.exceptions.VelravikApiException;
import com.velravik.data.exceptions.VelravikNetworkException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorHandlerCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final WalletViewModel viewModel;

    /**
     * Stored as Object; create sets it and invokeSuspend casts it back to Throwable.
     */
    public Object throwable;

    public ErrorHandlerCoroutine(WalletViewModel walletViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = walletViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ErrorHandlerCoroutine coroutine = new ErrorHandlerCoroutine(this.viewModel, continuation);
        coroutine.throwable = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // value must be a Throwable or the cast fails. Unit is the starting result because this
        // body has no earlier suspension to resume from.
        return ((ErrorHandlerCoroutine) create((Throwable) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(result);
        Throwable throwable = (Throwable) this.throwable;
        WalletViewModel walletViewModel = this.viewModel;
        walletViewModel.getClass();
        // Network exceptions get NetworkErrorState. API exceptions and everything else post
        // ErrorState, so an IllegalStateException ends in ErrorState too.
        if (throwable instanceof VelravikNetworkException) {
            walletViewModel.errorLive.setValue(NetworkErrorState.INSTANCE);
        } else if (throwable instanceof VelravikApiException) {
            walletViewModel.errorLive.setValue(ErrorState.INSTANCE);
        } else {
            walletViewModel.errorLive.setValue(ErrorState.INSTANCE);
        }
        // Navigation returns to SuccessState on every path, after the error is posted.
        walletViewModel.walletLive.setValue(SuccessState.INSTANCE);
        return Unit.INSTANCE;
    }
}
