/*
 * Starts a background collection of a flow built from a LazyListState and a ConvertState, and
 * calls onRetry once for each value that flow emits. The collection runs in the CoroutineScope
 * given as the lambda's receiver. The body only wires the flow together and returns Unit at once,
 * and does not wait for any emission. Each emission passes through a RunOnceSuspend, whose body
 * invokes the callback.
 */
package app.compose.content;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.FlowKt;

import app.convert.state.ConvertState;
import app.features.events.FlowMapCollector;
import app.features.events.ValueProvider;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Pairs a FlowMapCollector built from the state holder with a RunOnceSuspend over onRetry, and
 * passes both to onEach and launchIn along with the scope.
 */
public final class CollectWalletFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the receiver argument. invokeSuspend casts it to CoroutineScope, so
     * create must run before the body.
     */
    public Object scope;
    public final LazyListState state;
    public final ConvertState content;
    public final Function0 onRetry;

    public CollectWalletFlow(LazyListState stateHolder, ConvertState convertState, Function0 function0, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = stateHolder;
        this.content = convertState;
        this.onRetry = function0;
    }

    /**
     * Each start gets a new instance that shares the captured state, content and callback, and
     * records its own receiver as scope.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CollectWalletFlow collectWalletFlow = new CollectWalletFlow(this.state, this.content, this.onRetry, continuation);
        collectWalletFlow.scope = obj;
        return collectWalletFlow;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectWalletFlow) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        FlowMapCollector flowMapCollector = new FlowMapCollector(D0.d_2.O(new ValueProvider(this.state, 1)), this.state, this.content, 1);
        RunOnceSuspend runOnceSuspend = new RunOnceSuspend(this.onRetry, null);
        // launchIn starts collecting as a separate job in the scope and returns without waiting.
        // The collection therefore lasts until that scope is cancelled, and this body never
        // suspends.
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(flowMapCollector, runOnceSuspend), coroutineScope);
        return Unit.INSTANCE;
    }
}
