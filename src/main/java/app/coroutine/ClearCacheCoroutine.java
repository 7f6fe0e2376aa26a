package app.coroutine;

import androidx.compose.ui.focus.FocusRequester;

import Vn.A_2;

import app.ui.components2.j3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.coroutines.context.c_2;

import app.coroutines3.a_2;

import ym.i_2;

/**
 * Coroutine body with no suspension point. It runs to completion in one invokeSuspend call.
 */
public final class ClearCacheCoroutine extends i_2 implements Function2 {
    public final FocusRequester scrollState;
    
    public ClearCacheCoroutine(FocusRequester scrollState, c_2 continuation) {
        super(2, continuation);
        this.scrollState = scrollState;
    }
    
    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        // Each start gets a fresh instance that shares only scrollState.
        return new ClearCacheCoroutine(scrollState, continuation);
    }
    
    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be an A_2, otherwise the cast throws ClassCastException.
        return ((ClearCacheCoroutine)create((A_2)obj, (c_2)continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        j3_2.c(obj);
        scrollState.b();
        return Unit.INSTANCE;
    }
}
