/*
 * Captures a UserProfileDomainModel through create on a fresh instance. invokeSuspend hands it and
 * the owning Setup2FAViewModel to the static applySetupResult and finishes in the same call.
 */
package twofactor;

import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.domain.UserProfileDomainModel;

/**
 * Suspend lambda that forwards a UserProfileDomainModel to Setup2FAViewModel.applySetupResult.
 */
public final class StateUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written by create from its first argument and read once, cast to UserProfileDomainModel.
     */
    public Object state;
    public final Setup2FAViewModel this$0;

    public StateUpdateCoroutine(Setup2FAViewModel twoFactorSetupViewModel2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = twoFactorSetupViewModel2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateUpdateCoroutine stateUpdateCoroutine = new StateUpdateCoroutine(this.this$0, continuation);
        stateUpdateCoroutine.state = obj;
        return stateUpdateCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A null first argument passes the cast, and null then reaches applySetupResult.
        return ((StateUpdateCoroutine) create((UserProfileDomainModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);
        // All effects of the update come from applySetupResult; this lambda only forwards the
        // argument and returns Unit.
        Setup2FAViewModel.applySetupResult(this.this$0, (UserProfileDomainModel) this.state);
        return Unit.INSTANCE;
    }
}
