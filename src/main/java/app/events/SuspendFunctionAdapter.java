/*
 * Packs five small three-argument suspend lambdas into one class, chosen by caseIndex. invoke
 * casts its arguments for the chosen case, builds a new adapter with the same caseIndex around the
 * caller's continuation, and at once runs invokeSuspend on it with Unit. invokeSuspend never
 * returns COROUTINE_SUSPENDED: it passes the resume value to SettingsRows.throwIfFailure and then
 * returns a plain result.
 */
package app.events;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.foundation.gestures.PressGestureScope;

import kotlin.Unit;

import app.ui.components2.SettingsRows;

public final class SuspendFunctionAdapter extends SuspendLambda implements Function3<Object, Object, Object, Object> {

	/**
	 * Picks both the argument casts in invoke and the value that invokeSuspend returns. In invoke,
	 * any index other than 0 to 3 (for example 7 or -1) builds an adapter with 4.
	 */
	public final int caseIndex;

	/**
	 * invoke always passes 3, the number of arguments a Function3 call takes.
	 */
	public SuspendFunctionAdapter(int i, int caseIndex, Continuation continuation) {
		super(i, continuation);
		this.caseIndex = caseIndex;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		Object boxBoolean = null;
		CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
		int i = this.caseIndex;
		Unit unit = Unit.INSTANCE;
		switch (i) {

			// Only this variant yields a value, Boolean.FALSE, and it does so after the resume
			// value has gone through throwIfFailure.
			case 1: {
				SettingsRows.throwIfFailure(obj);
				boxBoolean = Boolean.FALSE;
				return boxBoolean;
			}

			// Cases 2 to 4 and the default branch (which covers 0) behave the same way: the
			// throwIfFailure check, then Unit.
			case 2:
			case 3:
			case 4: {
				SettingsRows.throwIfFailure(obj);
				return unit;
			}

			default: {
				SettingsRows.throwIfFailure(obj);
				return unit;
			}
		}
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		int i = this.caseIndex;
		Unit unit = Unit.INSTANCE;
		switch (i) {

			case 0: {
				FlowCollector collector = (FlowCollector) obj;
				Throwable obj22 = (Throwable) obj2;
				Continuation continuation = (Continuation) obj3;
				// The casts check the argument types first. A collector or throwable of the wrong
				// type throws ClassCastException before the new adapter exists.
				return new SuspendFunctionAdapter(3, 0, continuation).invokeSuspend(unit);
			}

			case 1: {
				((Number) obj).intValue();
				Throwable obj22 = (Throwable) obj2;
				Continuation continuation = (Continuation) obj3;
				new SuspendFunctionAdapter(3, 1, continuation).invokeSuspend(unit);
				// Returns Boolean.FALSE itself, which is the same value that invokeSuspend gives
				// for case 1.
				return Boolean.FALSE;
			}

			case 2: {
				CoroutineScope scope = (CoroutineScope) obj;
				Offset offset = (Offset) obj2;
				Continuation continuation = (Continuation) obj3;
				return new SuspendFunctionAdapter(3, 2, continuation).invokeSuspend(unit);
			}

			case 3: {
				CoroutineScope scope = (CoroutineScope) obj;
				((Number) obj2).floatValue();
				Continuation continuation = (Continuation) obj3;
				return new SuspendFunctionAdapter(3, 3, continuation).invokeSuspend(unit);
			}

			default: {
				PressGestureScope pressScope = (PressGestureScope) obj;
				Offset offset = (Offset) obj2;
				Continuation continuation = (Continuation) obj3;
				return new SuspendFunctionAdapter(3, 4, continuation).invokeSuspend(unit);
			}
		}
	}

}
