/*
 * Flow that wraps each downstream collector in a FilteringFlowCollector tied to the owning view
 * model, then collects the source of the wrapped RaceFlow through it.
 */
package app.elredex;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import flows.RaceFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class FilteringFlow implements Flow {

    public final int kind;

    public final RaceFlow flow;
    public final SolroNixViewModel owner;

    public FilteringFlow(RaceFlow flow, SolroNixViewModel owner, int kind) {
        this.kind = kind;
        this.flow = flow;
        this.owner = owner;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // kind 0 gives a collector of kind 0, and every other kind, such as 3, gives one of kind
        // 1.
        switch (kind) {
            case 0:
                FilteringFlowCollector capturingCollector = new FilteringFlowCollector(collector, owner, 0);
                Object result = this.flow.source.collect(capturingCollector, continuation);
                // Both branches pass COROUTINE_SUSPENDED through and map any other result to Unit;
                // the two checks are written the other way round but mean the same.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            default:
                FilteringFlowCollector transCollector = new FilteringFlowCollector(collector, owner, 1);
                Object collectResult = this.flow.source.collect(transCollector, continuation);
                return collectResult == CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult : Unit.INSTANCE;
        }
    }

}
