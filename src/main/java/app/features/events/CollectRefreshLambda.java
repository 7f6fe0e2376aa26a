/*
 * Starts a collector in the coroutine scope it receives, and that collector calls the given
 * refresh callback each time a trigger flow emits. The flow is built from a LazyListState and a
 * ConvertState. create copies the three captured values into a fresh instance and stores the scope
 * in L$0. invoke then runs invokeSuspend on that copy, which builds the flow chain, launches it
 * and returns at once without suspending.
 */
package app.features.events;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;

import app.convert.state.ConvertState;
import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CollectRefreshLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.foundation.lazy.LazyListState $coupons;
    public final Function0 $onRefresh;
    public final ConvertState $state;
    /**
     * Holds the CoroutineScope passed to create; invokeSuspend casts it back, so invokeSuspend
     * relies on running on an instance that create produced.
     */
    public Object L$0;

    public CollectRefreshLambda(androidx.compose.foundation.lazy.LazyListState defaultStreams, ConvertState convertState, Function0 function0, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$coupons = defaultStreams;
        this.$state = convertState;
        this.$onRefresh = function0;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CollectRefreshLambda collectRefreshLambda = new CollectRefreshLambda(this.$coupons, this.$state, this.$onRefresh, continuation);
        collectRefreshLambda.L$0 = obj;
        return collectRefreshLambda;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CollectRefreshLambda) create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        androidx.compose.foundation.lazy.LazyListState einsCoupons = this.$coupons;
        // ValueProvider variant 0 returns einsCoupons' layout info each time it is invoked, and
        // D0.d_2.O turns it into the Flow that feeds the trigger.
        Flow snapshot = D0.d_2.O(new ValueProvider(einsCoupons, 0));
        LoadMoreTriggerFlow triggerFlow = new LoadMoreTriggerFlow(snapshot, einsCoupons, this.$state, 0);
        // The null continuation only serves as a template: RefreshSuspendAction.invoke goes
        // through create for each emitted value, giving every value its own copy.
        RefreshSuspendAction refreshAction = new RefreshSuspendAction(this.$onRefresh, null);
        // runs the refresh action for every value of the trigger flow, in this scope
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(triggerFlow, refreshAction), coroutineScope);
        // Returns right after launching. The collection runs as its own job inside coroutineScope
        // until that scope is cancelled, and the Job that launchIn returns is not kept.
        return Unit.INSTANCE;
    }
}
