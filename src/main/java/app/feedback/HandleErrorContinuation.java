/*
 * Coroutine step that runs with the throwable of a failed page load. It stops the loading-more
 * indicator, and for network or API failures it posts a one-time ShowError effect on
 * mutableErrors. create stores the throwable in error, and invoke chains create and invokeSuspend,
 * which returns Unit without suspending.
 */
package app.feedback;

import androidx.lifecycle.MutableLiveData;

import app.ui.components2.SettingsRows;

import com.velravik.data.exceptions.VelravikApiException;
import com.velravik.data.exceptions.VelravikNetworkException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HandleErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserFeedbackViewModel viewModel;
    public Object error;

    public HandleErrorContinuation(UserFeedbackViewModel vm, Continuation continuation) {
        super(2, continuation);
        this.viewModel = vm;
    }

    @Override
    public final Continuation create(Object th, Continuation continuation) {
        HandleErrorContinuation hc = new HandleErrorContinuation(this.viewModel, continuation);
        hc.error = th;
        return hc;
    }

    @Override
    public final Object invoke(Object th, Object continuation) {
        return ((HandleErrorContinuation)this.create((Throwable)th,
          (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(o);
        Throwable th = (Throwable)this.error;
        UserFeedbackViewModel vm = this.viewModel;
        MutableLiveData mlm = vm.mutableLoadingMore;
        // Cleared first and for every throwable, so the loading-more indicator is off after any
        // failed load.
        mlm.setValue(false);
        // The network check comes first; any throwable that is neither a network nor an API
        // exception posts no message.
        if (th instanceof VelravikNetworkException) {
            mlm = vm.mutableErrors;
            // ShowError turns networkError into the internet connection string and apiError into
            // the general error string.
            mlm.setValue(new UserFeedbackViewModel.ViewEffect.ShowError(FeedbackLoadError.networkError));
        } else if (th instanceof VelravikApiException) {
            mlm = vm.mutableErrors;
            mlm.setValue(new UserFeedbackViewModel.ViewEffect.ShowError(FeedbackLoadError.apiError));
        }

        return Unit.INSTANCE;
    }
}
