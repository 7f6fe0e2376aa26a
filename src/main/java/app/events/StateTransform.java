package app.events;

import kotlin.coroutines.Continuation;
import app.coroutines.frame.SuspendBlock;
import app.coroutines3.SuspendSignal;
import kotlin.jvm.functions.Function3;
import app.ui.components2.ResultChecks;
import app.ui.state.EmptyState;
import app.ui.state.UiState;

import kotlin.Unit;

/**
 * Two transforms share this class and mode picks one. Mode 0 builds a SelectWalletState; any other
 * mode passes state through or swaps in EmptyState.
 */
public final class StateTransform extends SuspendBlock implements Function3 {
    public final int mode;
    public boolean enabled;
    public UiState state;

    public StateTransform(int arity, int mode, Continuation continuation){
        super(arity, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object state, Object obj, Object obj2) {// Combines flow elements for transform
        // Each call builds a new instance that holds this call's arguments. obj must be a non-null
        // Boolean, or unboxing throws, and obj2 must be the continuation.
        switch (this.mode) {
            case 0:
                StateTransform callback = new StateTransform(3, 0, (Continuation) obj2);
                callback.state = (UiState) state;
                callback.enabled = ((Boolean) obj).booleanValue();
                return callback.invokeSuspend(Unit.INSTANCE);
            // Any mode other than 0 takes this branch.
            default:
                StateTransform callback2 = new StateTransform(3, 1, (Continuation) obj2);
                callback2.state = (UiState) state;
                callback2.enabled = ((Boolean) obj).booleanValue();
                return callback2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0:
                SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                // Rethrows if result holds a failure, before any state is built.
                ResultChecks.throwOnFailure(result);
                return new SelectWalletState(this.state, this.enabled);
            default:
                SuspendSignal marker = SuspendSignal.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                // When disabled, the incoming state is dropped and EmptyState is returned in its
                // place.
                if (!this.enabled) {
                    return EmptyState.INSTANCE;
                }
                return this.state;
        }
    }
}
