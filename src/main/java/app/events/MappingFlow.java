/*
 * Wraps a source Flow so that every collection goes through a new MappingFlowCollector placed
 * around the downstream collector. The wrapper is built with 3 when caseIndex is 0 and with 5 for
 * any other index.
 */
package app.events;

import app.flow.mapping.MappingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class MappingFlow implements Flow {
	public final Flow source;
	public final int caseIndex;

	public MappingFlow(Flow lazyTaskFlow, int caseIndex) {
		this.caseIndex = caseIndex;
		this.source = lazyTaskFlow;
	}

	@Override
	public final Object collect(FlowCollector flowCollector, Continuation continuation) {
		final Object o;
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		Unit unit = Unit.INSTANCE;
		switch (caseIndex) {

			default: {
				o = source.collect(new MappingFlowCollector(flowCollector, 5), continuation);
				// When the source suspends, COROUTINE_SUSPENDED is passed up so the caller resumes
				// later. Any other result means collection finished, and it is reported as Unit.
				return o != coroutineSingletons ? unit : o;
			}


			case 0: {
				o = source.collect(new MappingFlowCollector(flowCollector, 3), continuation);
				return o != coroutineSingletons ? unit : o;
			}
		}
	}

}
