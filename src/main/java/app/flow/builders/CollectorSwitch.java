/*
 * Wraps a source value as a Flow whose collect step is picked by an integer kind fixed at
 * construction. For most kinds, collect casts source to a Flow and collects it through a new
 * MappingFlowCollector or CaseMappingCollector built around the downstream collector, with a
 * per-kind integer passed to that wrapper. Kind 3 instead emits source itself as a single value.
 * Each branch turns a finished call into Unit.INSTANCE and passes COROUTINE_SUSPENDED through
 * unchanged, which is how the caller's suspend machinery knows to wait.
 */
package app.flow.builders;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.flow6.CaseMappingCollector;
import app.flow.mapping.MappingFlowCollector;



import kotlin.Unit;

/**
 * Both fields are final, so one instance takes the same branch every time it is collected.
 */
public final class CollectorSwitch implements Flow {
    /**
     * Selects the switch branch; any value without its own case, including negative ones, falls to
     * default and uses CaseMappingCollector with 21.
     */
    public final int kind;
    /**
     * Must be a Flow for every kind except 3, or the cast in collect throws ClassCastException;
     * for kind 3 it may be any value and is emitted as it is.
     */
    public final Object source;

    public CollectorSwitch(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    // Collects the wrapped source picked by kind through the matching collector.
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each collect call builds a fresh wrapper collector, so no wrapper state is carried
        // between collections of the same instance.
        switch (this.kind) {
            case 0:
                {
                    // The downstream collector is wrapped, not replaced: source is collected into
                    // a MappingFlowCollector that holds flowCollector and is handed 6 here.
                    MappingFlowCollector mapping = new MappingFlowCollector(flowCollector, 6);
                    Object result = ((Flow) source).collect(mapping, continuation);
                    // Worked case: if source finishes without suspending and returns some value,
                    // that value is dropped and Unit.INSTANCE is returned; if it returns
                    // COROUTINE_SUSPENDED, that marker goes back up so the continuation can be
                    // resumed later.
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 1:
                {
                    MappingFlowCollector mapping = new MappingFlowCollector(flowCollector, 8);
                    Object result = ((Flow) source).collect(mapping, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 2:
                {
                    MappingFlowCollector mapping = new MappingFlowCollector(flowCollector, 15);
                    Object result = ((Flow) source).collect(mapping, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 3:
                {
                    // Unlike the other branches, source is not collected; it is handed straight to
                    // emit as the only value, so collect ends after a single emission.
                    Object result = flowCollector.emit(source, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 4:
                {
                    MappingFlowCollector mapping = new MappingFlowCollector(flowCollector, 23);
                    Object result = ((Flow) source).collect(mapping, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            // Kind 5 (kotlinx-coroutines' channel-flow collect) is in LibraryCollectorSwitch.java, off the build.
            case 6:
                {
                    MappingFlowCollector mapping = new MappingFlowCollector(flowCollector, 27);
                    Object result = ((Flow) source).collect(mapping, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 7:
                {
                    // From kind 7 on, the wrapper type switches to CaseMappingCollector; its
                    // integer is fixed per kind in the same way as MappingFlowCollector's.
                    CaseMappingCollector mapping = new CaseMappingCollector(flowCollector, 2);
                    Object result = ((Flow) source).collect(mapping, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 8:
                {
                    CaseMappingCollector mapping = new CaseMappingCollector(flowCollector, 5);
                    Object result = ((Flow) source).collect(mapping, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 9:
                {
                    CaseMappingCollector mapping = new CaseMappingCollector(flowCollector, 6);
                    Object result = ((Flow) source).collect(mapping, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 10:
                {
                    CaseMappingCollector mapping = new CaseMappingCollector(flowCollector, 8);
                    Object result = ((Flow) source).collect(mapping, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 11:
                {
                    CaseMappingCollector mapping = new CaseMappingCollector(flowCollector, 9);
                    Object result = ((Flow) source).collect(mapping, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 12:
                {
                    CaseMappingCollector mapping = new CaseMappingCollector(flowCollector, 14);
                    Object result = ((Flow) source).collect(mapping, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 13:
                {
                    CaseMappingCollector mapping = new CaseMappingCollector(flowCollector, 15);
                    Object result = ((Flow) source).collect(mapping, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 14:
                {
                    CaseMappingCollector mapping = new CaseMappingCollector(flowCollector, 16);
                    Object result = ((Flow) source).collect(mapping, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 15:
                {
                    CaseMappingCollector mapping = new CaseMappingCollector(flowCollector, 17);
                    Object result = ((Flow) source).collect(mapping, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 16:
                {
                    CaseMappingCollector mapping = new CaseMappingCollector(flowCollector, 19);
                    Object result = ((Flow) source).collect(mapping, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            default:
                {
                    // Reached by every kind not listed above, so a new kind needs its own case
                    // before this one or it will use 21.
                    CaseMappingCollector mapping = new CaseMappingCollector(flowCollector, 21);
                    Object result = ((Flow) source).collect(mapping, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
        }
    }
}
