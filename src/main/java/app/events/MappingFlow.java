package app.events;

import app.flow.mapping.MappingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.flow.core.StateValueFlow;
import app.flow.core.ValueCollector;
import app.flow.core.ValueFlow;

import kotlin.Unit;

public final class MappingFlow implements ValueFlow {
	public final StateValueFlow source;
	public final int caseIndex;

	public MappingFlow(StateValueFlow lazyTaskFlow, int caseIndex) {
		this.caseIndex = caseIndex;
		this.source = lazyTaskFlow;
	}

	/**
	 * Wraps the downstream collector with 3 for caseIndex 0 and 5 for any other value. Returns
	 * Unit once source completes, or passes the suspend marker up so the caller suspends too.
	 */
	@Override
	public final Object collect(ValueCollector flowCollector, Continuation continuation) {
		final Object o;
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		Unit unit = Unit.INSTANCE;
		switch (caseIndex) {

			default: {
				o = source.collect(new MappingFlowCollector(flowCollector, 5), continuation);
				return o != coroutineSingletons ? unit : o;
			}


			case 0: {
				o = source.collect(new MappingFlowCollector(flowCollector, 3), continuation);
				return o != coroutineSingletons ? unit : o;
			}
		}
	}

}
