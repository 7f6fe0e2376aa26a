/*
 * A three-argument suspend lambda whose mode picks one of two ways to combine a state with a
 * boolean flag. In mode 0 the pair becomes a SelectWalletState. In mode 1 the state passes through
 * only while the flag is true. invoke copies its first two arguments into a fresh instance, passes
 * its third argument as that instance's continuation, and then runs invokeSuspend at once. The
 * receiving instance therefore keeps nothing between calls.
 */
package app.events;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import app.ui.components2.SettingsRows;
import app.offer.flow.EmptyState;

import kotlin.Unit;

public final class StateTransform extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int mode;
    public boolean enabled;
    public Object state;

    public StateTransform(int arity, int mode, Continuation continuation){
        super(arity, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object state, Object obj, Object obj2) {// Combines flow elements for transform
        switch (this.mode) {
            case 0:
                StateTransform callback = new StateTransform(3, 0, (Continuation) obj2);
                callback.state = state;
                // Unboxing the second argument throws NullPointerException if it is null.
                callback.enabled = ((Boolean) obj).booleanValue();
                return callback.invokeSuspend(Unit.INSTANCE);
            default:
                StateTransform callback2 = new StateTransform(3, 1, (Continuation) obj2);
                callback2.state = state;
                callback2.enabled = ((Boolean) obj).booleanValue();
                return callback2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                SettingsRows.throwOnFailure(result);
                // state must be a ConvertState here, or the cast throws ClassCastException.
                return new SelectWalletState((app.convert.state.ConvertState) this.state, this.enabled);
            default:
                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                SettingsRows.throwOnFailure(result);
                // With the flag false the state is swapped for EmptyState.INSTANCE: (s, false)
                // yields EmptyState, while (s, true) yields s.
                if (!this.enabled) {
                    return EmptyState.INSTANCE;
                }
                return this.state;
        }
    }
}
