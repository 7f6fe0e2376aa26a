/*
 * A one-shot suspend lambda: create captures a UserProfileDomainModel on a new instance, and
 * invokeSuspend passes it together with the view model to the static
 * Setup2FAViewModel.applySetupResult, then returns without suspending.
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
public final class StateRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, so it is null on an instance built only through the constructor.
     */
    public Object state;
    public final Setup2FAViewModel this$0;

    public StateRefreshCoroutine(Setup2FAViewModel twoFactorSetupViewModel2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = twoFactorSetupViewModel2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateRefreshCoroutine stateRefreshCoroutine = new StateRefreshCoroutine(this.this$0, continuation);
        stateRefreshCoroutine.state = obj;
        return stateRefreshCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException when the first argument is neither a
        // UserProfileDomainModel nor null.
        return ((StateRefreshCoroutine) create((UserProfileDomainModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);
        // Because Unit.INSTANCE is returned right after, the caller never gets COROUTINE_SUSPENDED
        // from this lambda.
        Setup2FAViewModel.applySetupResult(this.this$0, (UserProfileDomainModel) this.state);
        return Unit.INSTANCE;
    }
}
