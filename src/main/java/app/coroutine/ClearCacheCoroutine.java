/*
 * A coroutine body that moves keyboard focus to the target held by a FocusRequester when it runs.
 * A launch goes through create, which builds a fresh instance bound to the same requester, then
 * invoke runs invokeSuspend, which finishes in one step without suspending.
 */
package app.coroutine;

import androidx.compose.ui.focus.FocusRequester;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClearCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester scrollState;
    
    public ClearCacheCoroutine(FocusRequester scrollState, Continuation continuation) {
        super(2, continuation);
        this.scrollState = scrollState;
    }
    
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance so no continuation is shared between launches, while the
        // requester is passed through unchanged.
        return new ClearCacheCoroutine(scrollState, continuation);
    }
    
    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be an CoroutineScope, otherwise the cast throws ClassCastException.
        return ((ClearCacheCoroutine)create((CoroutineScope)obj, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, so focus is never requested after an
        // error.
        ResultKt.throwOnFailure(obj);
        scrollState.requestFocus();
        return Unit.INSTANCE;
    }
}
