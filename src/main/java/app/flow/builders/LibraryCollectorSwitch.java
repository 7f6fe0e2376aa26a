package app.flow.builders;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import flow.ScopedFlow;
import flowinternal.ScopeCoroutine;
import flowinternal.ScopedCollectBlock;
import scope.ScopeRunner;

/**
 * Kind 5 of {@link CollectorSwitch}, moved here: kotlinx-coroutines' ChannelFlow.collect, which runs
 * its private synthetic collect lambda (here ScopedCollectBlock over the channel flow, ScopedFlow)
 * inside a new scope coroutine. That lambda is private to kotlinx-coroutines, so this file cannot
 * compile against it and stays off the build; the library runs its own copy, and the app builds no
 * CollectorSwitch of kind 5.
 */
final class LibraryCollectorSwitch {
    final int kind;
    final Object source;

    LibraryCollectorSwitch(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 5:
                {
                    // Kind 5 collects inside a new scope coroutine. The block receives both the
                    // scoped source and the downstream collector.
                    ScopedCollectBlock block = new ScopedCollectBlock((ScopedFlow) source, flowCollector, null);
                    // The scope takes the caller's context and continuation, so it finishes or
                    // fails with the caller.
                    ScopeCoroutine scopeCoroutine = new ScopeCoroutine(continuation.getContext(), continuation);
                    Object result = ScopeRunner.runScoped(scopeCoroutine, scopeCoroutine, block);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            default:
                return Unit.INSTANCE;
        }
    }
}
