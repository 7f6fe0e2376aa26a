/*
 * A coroutine body that, when started in a scope, feeds a flow built from a LazyListState through
 * FilteredFlow, which is configured with the enabled and visible flags, and then through
 * CollectorSwitch, calling onClick via SuspendInvokeLambda for each value. create copies the
 * captured values and keeps the scope in L$0. invoke runs the body at once, and the body returns
 * Unit right after launching, so collection continues in that scope afterwards.
 */
package app.flowui;

import D0.d_2;


import app.flow.builders.CollectorSwitch;
import kotlinx.coroutines.flow.FlowKt;
import app.features.events.ValueProvider;
import androidx.compose.foundation.lazy.LazyListState;
import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StateChangeCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean $enabled;
    public final boolean $visible;
    public final Function0 $onClick;
    public final LazyListState $state;
    /**
     * The CoroutineScope passed to create and later used as the launch scope; only instances made
     * by create have it set.
     */
    public Object L$0;

    public StateChangeCollector(LazyListState stateHolder, boolean enabled, boolean visible, Function0 onClick,
            Continuation continuation) {
        super(2, continuation);
        this.$state = stateHolder;
        this.$enabled = enabled;
        this.$visible = visible;
        this.$onClick = onClick;
    }

    @Override
    public final Continuation create(Object obj,
            Continuation continuation) {
        // Copies all four captured values, so each run works with the flags and callback fixed
        // when the original was built.
        StateChangeCollector stateChangeCollector = new StateChangeCollector(this.$state,
                this.$enabled,
                this.$visible, this.$onClick, continuation);
        stateChangeCollector.L$0 = obj;
        return stateChangeCollector;
    }

    @Override
    public final Object invoke(Object obj,
            Object continuation) {
        // The first argument must be a CoroutineScope and the second a Continuation, or these
        // casts throw ClassCastException.
        return ((StateChangeCollector) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes to SettingsRows.throwIfFailure before any flow is built.
        SettingsRows.throwIfFailure(obj);
        // Launches the filtered state flow in the collector's scope, running the click callback on each value.
        kotlinx.coroutines.flow.FlowKt.launchIn(FlowKt.onEach(new CollectorSwitch(6,
                        new FilteredFlow(
                                d_2.O(new ValueProvider(this.$state, 2)),
                                this.$state,
                                this.$enabled,
                                this.$visible)),
                        new SuspendInvokeLambda(this.$onClick, null)),
                (CoroutineScope) this.L$0);
        return Unit.INSTANCE;
    }
}
