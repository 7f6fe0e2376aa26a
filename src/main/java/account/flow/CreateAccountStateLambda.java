/*
 * Builds a new CreateAccountHostState from an enabled flag, the current CreateAccountStep and an
 * optional CloseConfirmation, as a suspendable four-argument function. invoke copies its arguments
 * into a fresh instance and runs invokeSuspend on that instance, so separate calls never share
 * these fields.
 */
package account.flow;

import app.ui.components2.SettingsRows;

import kotlin.Unit;

public final class CreateAccountStateLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    /**
     * These fields are set by invoke on the fresh instance before invokeSuspend reads them.
     * details may be null, since casting null succeeds.
     */
    public boolean enabled;
    public CreateAccountStep state;
    public CloseConfirmation details;

    @Override
    public final Object invoke(Object enabled2, Object state2, Object details2, Object continuation) {
        boolean enabledValue = (Boolean) enabled2;
        CreateAccountStep stateValue = (CreateAccountStep) state2;
        CloseConfirmation detailsValue = (CloseConfirmation) details2;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        // Arity 4 counts the three values plus the continuation.
        CreateAccountStateLambda createAccountStateLambda = new CreateAccountStateLambda(4, completion);
        createAccountStateLambda.enabled = enabledValue;
        createAccountStateLambda.state = stateValue;
        createAccountStateLambda.details = detailsValue;
        return createAccountStateLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object obj = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes through SettingsRows.throwIfFailure before anything is built,
        // so if that call throws, no host state is created.
        SettingsRows.throwIfFailure($result);
        return new CreateAccountHostState(this.enabled, this.state, this.details);
    }

    public CreateAccountStateLambda(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
