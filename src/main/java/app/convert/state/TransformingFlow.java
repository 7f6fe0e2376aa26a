/*
 * Wraps an upstream Flow and, on collect, feeds its values through a CaseMappingCollector whose
 * mode depends on variant: variant 0 uses mode 20, and any other variant uses mode 22. Collection
 * either completes with Unit or hands back the suspension marker so the caller's coroutine waits.
 */
package app.convert.state;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;


import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.flow6.CaseMappingCollector;

import kotlin.Unit;

public final class TransformingFlow implements Flow {
    public final int variant;
    public final Flow flow;

    public TransformingFlow(Flow upstream, int i) {
        this.variant = i;
        this.flow = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result;
        switch (this.variant) {
            case 0:
                CaseMappingCollector mappingCollector = new CaseMappingCollector(collector, 20);
                Object collected = this.flow.collect(mappingCollector, continuation);
                // If the upstream collect suspended, the marker must be returned as it is rather
                // than replaced with Unit, or the caller would treat collection as finished.
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                    break;
                } else {
                    return collected;
                }
            default:
                CaseMappingCollector mappingCollector2 = new CaseMappingCollector(collector, 22);
                Object collected2 = this.flow.collect(mappingCollector2, continuation);
                if (collected2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                    break;
                } else {
                    return collected2;
                }
        }
        return result;
    }
}
