/*
 * Wraps a source flow and sends each value through a ConvertAmountMapper. The kind picks both the
 * mapper mode and how the source is treated. Kind 0 uses mode 2 and finishes when the source
 * finishes. Kind 1 uses mode 0. Any other kind collects a MutableStateFlow with mode 1.
 */
package com.velravik.features.convert.convert;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

public final class ConvertFlowTransformer implements kotlinx.coroutines.flow.Flow {
    public final int kind;
    public final kotlinx.coroutines.flow.Flow source;

    public ConvertFlowTransformer(kotlinx.coroutines.flow.Flow source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                {
                    ConvertAmountMapper convertAmountMapper = new ConvertAmountMapper(collector, 2);
                    Object collect = ((kotlinx.coroutines.flow.Flow) this.source).collect(convertAmountMapper, continuation);
                    // When the inner collect finishes, the result is Unit; when it suspends, the
                    // suspension marker is passed up unchanged.
                    return collect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
                }
            case 1:
                {
                    ConvertAmountMapper convertAmountMapper = new ConvertAmountMapper(collector, 0);
                    ((kotlinx.coroutines.flow.Flow) this.source).collect(convertAmountMapper, continuation);
                    // This branch returns the suspension marker whatever the inner collect
                    // returns.
                    return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            default:
                {
                    ConvertAmountMapper convertAmountMapper = new ConvertAmountMapper(collector, 1);
                    ((MutableStateFlow) this.source).collect(convertAmountMapper, continuation);
                    // A state flow never completes its collect normally, so reporting suspension
                    // matches its behavior.
                    return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                }
        }
    }
}
