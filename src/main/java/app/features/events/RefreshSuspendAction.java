/*
 * Turns a plain refresh callback into the suspend action that CollectRefreshLambda passes to
 * onEach, so each value of its trigger flow causes exactly one refresh call.
 */
package app.features.events;

import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that ignores its LazyListLayoutInfo argument. Each invocation calls $onRefresh once and
 * returns Unit without suspending.
 */
public final class RefreshSuspendAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $onRefresh;

    public RefreshSuspendAction(Function0 function0, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$onRefresh = function0;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The emitted value is dropped here: the copy carries only $onRefresh, which is why
        // invokeSuspend never sees the layout info.
        return new RefreshSuspendAction(this.$onRefresh, continuation);
    }

    @Override
    public final Object invoke(Object coupon_state, Object continuation) {
        // Every call goes through create and so runs on a new instance, which means no state
        // carries over between emitted values.
        return ((RefreshSuspendAction) create((androidx.compose.foundation.lazy.LazyListLayoutInfo) coupon_state, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(result);
        this.$onRefresh.invoke();
        return Unit.INSTANCE;
    }
}
