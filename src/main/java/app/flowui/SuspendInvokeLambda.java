/*
 * Two-argument suspend lambda that, when started, passes its resume result to
 * SettingsRows.throwIfFailure and then calls onRetry once. It completes with Unit on the same call
 * without suspending. Its first argument must be a LazyListLayoutInfo, but the value is dropped.
 */
package app.flowui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.components2.SettingsRows;

/**
 * Suspend lambda that invokes {@link #onRetry} once it runs.
 */
public final class SuspendInvokeLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /** Callback invoked when the lambda runs. */
    public final Function0 onRetry;

    public SuspendInvokeLambda(
            Function0 onRetry,
            Continuation continuation
    ) {
        super(2, continuation);
        this.onRetry = onRetry;
    }

    @Override
    public final Continuation create(
            Object value,
            Continuation continuation
    ) {
        return new SuspendInvokeLambda(onRetry, continuation);
    }

    @Override
    public final Object invoke(Object coupon, Object continuation) {
        // Each invocation builds a fresh instance that shares onRetry and starts it with Unit, so
        // every emission runs the callback again. A first argument of any other type fails the
        // cast.
        return ((SuspendInvokeLambda) create((LazyListLayoutInfo) coupon, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(result);
        onRetry.invoke();
        return Unit.INSTANCE;
    }
}
