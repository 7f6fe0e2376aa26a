/*
 * Coroutine step that runs as a page request starts. It marks the view model as loading and turns
 * on the indicator that fits the request. create ignores the flow collector it receives and only
 * carries refresh, view model and page into the new instance.
 */
package app.feedback;

import androidx.lifecycle.MutableLiveData;

import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class LoadPageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserFeedbackViewModel viewModel;
    public final int page;
    public final boolean refresh;
    public LoadPageContinuation(boolean refresh, UserFeedbackViewModel vm, int page, Continuation continuation) {
        super(2, continuation);
        this.refresh = refresh;
        this.viewModel = vm;
        this.page = page;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        UserFeedbackViewModel vm = this.viewModel;
        int p = this.page;

        return new LoadPageContinuation(this.refresh, vm, p, continuation);
    }

    @Override
    public final Object invoke(Object o, Object continuation) {
        return ((LoadPageContinuation)this.create((FlowCollector) o,
          (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(o);
        boolean rf = refresh;
        UserFeedbackViewModel vm = this.viewModel;
        // Only requests made with refresh set, as setFilter and refresh do, show the refreshing
        // indicator.
        if (rf) {
            MutableLiveData mrf = vm.mutableRefreshing;
            mrf.setValue(true);
        }

        // Set before the response arrives, so loadNextPage and the fragment's next-page action
        // make no new request in the meantime.
        vm.loading = true;
        // Page 1 never shows the loading-more indicator, while page 2 and later do; an empty page
        // in ApplyPageContinuation or any failure in HandleErrorContinuation turns it off.
        if (page > 1) {
            MutableLiveData mlm = vm.mutableLoadingMore;
            mlm.setValue(true);
        }

        return Unit.INSTANCE;
    }
}
