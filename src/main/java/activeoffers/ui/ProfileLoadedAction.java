/*
 * Start step of an offers page load, invoked with a flow collector. It raises the refresh
 * indicator when the load is a refresh, marks the initial load as done, and turns on the
 * loading-more flag for any page after the first. create ignores the collector and copies page,
 * view model and refresh flag into a new instance.
 */
package activeoffers.ui;

import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class ProfileLoadedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean refresh;
    public final PublicProfileViewModel viewModel;
    public final int page;

    /**
     * The parameter order differs from the field order, and create passes arguments in this same
     * order.
     */
    public ProfileLoadedAction(int i, PublicProfileViewModel publicProfileViewModel, Continuation continuation, boolean z) {
        super(2, continuation);
        this.refresh = z;
        this.viewModel = publicProfileViewModel;
        this.page = i;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        PublicProfileViewModel publicProfileViewModel = this.viewModel;
        return new ProfileLoadedAction(this.page, publicProfileViewModel, continuation, this.refresh);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileLoadedAction) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);
        boolean z = this.refresh;
        PublicProfileViewModel publicProfileViewModel = this.viewModel;
        if (z) {
            publicProfileViewModel.refreshing.setValue(Boolean.TRUE);
        }
        publicProfileViewModel.initialLoadDone = true;
        // For example, page 2 shows the loading-more indicator, while page 1 shows at most the
        // refresh indicator.
        if (this.page > 1) {
            publicProfileViewModel.loadingState2.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
