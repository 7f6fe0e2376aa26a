/*
 * Flow over a SharedFlow that adapts the downstream collector on every collect. Each call wraps
 * the given collector in a new CaseMappingCollector, with a mode number chosen by the index fixed
 * at construction, and then collects the source through that wrapper. If source.collect suspends,
 * the suspended marker is passed back so the caller's coroutine pauses; any other return value is
 * replaced by Unit.
 */
package sendout3;

import app.flow6.CaseMappingCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.flow.SharedFlow;

public final class FlowCollectorWrapper implements Flow {
    public final int index;
    public final SharedFlow source;

    public FlowCollectorWrapper(SharedFlow source, int index) {
        this.index = index;
        this.source = source;
    }

    // Each index wraps the downstream collector with a different mapping mode
    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        // Index 0 maps to mode 3, 1 to 4, 2 to 7, 3 to 10, 4 to 11 and 5 to 12. Any other index,
        // such as 6 or -1, falls to default and uses mode 13.
        switch (index) {
            case 0:
                {
                    // A new CaseMappingCollector instance is created for each collect call, so two
                    // collections of this flow do not share a wrapper object.
                    CaseMappingCollector mapping = new CaseMappingCollector(collector, 3);
                    Object result = source.collect(mapping, completion);
                    // For example, when source.collect returns COROUTINE_SUSPENDED, that marker is
                    // returned unchanged so resumption works. When it returns any other value, the
                    // caller receives Unit instead.
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 1:
                {
                    CaseMappingCollector mapping = new CaseMappingCollector(collector, 4);
                    Object result = source.collect(mapping, completion);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 2:
                {
                    CaseMappingCollector mapping = new CaseMappingCollector(collector, 7);
                    Object result = source.collect(mapping, completion);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 3:
                {
                    CaseMappingCollector mapping = new CaseMappingCollector(collector, 10);
                    Object result = source.collect(mapping, completion);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 4:
                {
                    CaseMappingCollector mapping = new CaseMappingCollector(collector, 11);
                    Object result = source.collect(mapping, completion);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 5:
                {
                    CaseMappingCollector mapping = new CaseMappingCollector(collector, 12);
                    Object result = source.collect(mapping, completion);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            default:
                {
                    CaseMappingCollector mapping = new CaseMappingCollector(collector, 13);
                    Object result = source.collect(mapping, completion);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
        }
    }

}
