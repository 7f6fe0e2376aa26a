/*
 * A coroutine body that, once started in a scope, launches collection of a flow derived from a
 * LazyListState and, through FlagUpdater, writes a boolean into a MutableState for each value.
 * create makes a copy carrying the same state and stores the scope in L$0; invoke runs
 * invokeSuspend on that copy, which returns Unit right after launching and never suspends.
 */
package app.flowui;

import D0.d_2;


import androidx.compose.runtime.MutableState;
import app.features.events.ValueProvider;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.foundation.lazy.LazyListState;
import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FlagObserver extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState $mutableState;
    public final LazyListState $state;

    /**
     * Holds the CoroutineScope handed to create; invokeSuspend reads it as the scope for launchIn,
     * so only instances made by create have it set.
     */
    public Object L$0;

    public FlagObserver(LazyListState stateHolder, MutableState flagState, Continuation continuation) {
        super(2, continuation);
        this.$state = stateHolder;
        this.$mutableState = flagState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Object receiver = new FlagObserver(this.$state, this.$mutableState, continuation);
        ((FlagObserver) receiver).L$0 = obj;
        return (Continuation) receiver;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or these
        // casts throw.
        FlagObserver flagObserver = (FlagObserver) create((CoroutineScope) object1, (Continuation) object2);
        return flagObserver.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) L$0;
        Flow flowBuilder1 = d_2.O(new ValueProvider(this.$state, 3));
        // Built with a null continuation as a template; onEach calls its invoke for each value,
        // which makes a fresh instance through create.
        FlagUpdater flagUpdater = new FlagUpdater(this.$mutableState, null);
        // launchIn starts the collection as a new coroutine in the scope and returns at once, so
        // the collection outlives this call until that scope is cancelled.
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(flowBuilder1, flagUpdater), coroutineScope);
        return Unit.INSTANCE;
    }
}
