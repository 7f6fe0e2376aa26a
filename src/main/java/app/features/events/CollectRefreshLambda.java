package app.features.events;

import Vn.A_2;

import Yn.o0_2;
import Yn.t0_2;
import Yn.y_2;

import app.convert.state.ConvertState;
import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Each invoke builds a fresh instance through create, carrying $coupons, $state and $onRefresh, so
 * $state stays fixed for that run.
 */
public final class CollectRefreshLambda extends ym.i_2 implements Function2 {
    public final app.tiles.B_2 $coupons;
    public final Function0 $onRefresh;
    public final ConvertState $state;
    public Object L$0;

    public CollectRefreshLambda(app.tiles.B_2 defaultStreams, ConvertState convertState, Function0 function0, wm.c_2 continuation) {
        super(2, continuation);
        this.$coupons = defaultStreams;
        this.$state = convertState;
        this.$onRefresh = function0;
    }

    @Override
    public final wm.c_2 create(Object obj, wm.c_2 continuation) {
        CollectRefreshLambda collectRefreshLambda = new CollectRefreshLambda(this.$coupons, this.$state, this.$onRefresh, continuation);
        collectRefreshLambda.L$0 = obj;
        return collectRefreshLambda;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CollectRefreshLambda) create((A_2) coroutineScope, (wm.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        xm.a_2 coroutineSingletons = xm.a_2.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(result);
        // L$0 is set only in create, so invokeSuspend relies on having been reached through
        // invoke, which calls create.
        A_2 coroutineScope = (A_2) this.L$0;
        app.tiles.B_2 einsCoupons = this.$coupons;
        // The snapshot wraps ValueProvider variant 0, which reads $coupons.h().
        o0_2 snapshot = D0.d_2.O(new ValueProvider(einsCoupons, 0));
        LoadMoreTriggerFlow triggerFlow = new LoadMoreTriggerFlow(snapshot, einsCoupons, this.$state, 0);
        RefreshSuspendAction refreshAction = new RefreshSuspendAction(this.$onRefresh, null);
        // runs the refresh action for every value of the trigger flow, in this scope
        t0_2.x(new y_2(triggerFlow, refreshAction), coroutineScope);
        return Unit.INSTANCE;
    }
}
