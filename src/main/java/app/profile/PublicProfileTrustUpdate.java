/*
 * Coroutine body that applies the outcome of a trust change to the profile view model. It gets the
 * trust level when it is constructed. Each emitted value reaches it as the first argument of
 * invoke. It casts that value to UserActionDomainModel and hands both to
 * ProfileViewModel.applyTradeAction. It never suspends.
 */
package app.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.offer.bankaccounts.TrustState;
import kotlin.ResultKt;
import app.useraction.UserActionDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PublicProfileTrustUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only in create, from the value passed to invoke. It must be a UserActionDomainModel, or
     * invokeSuspend throws ClassCastException.
     */
    public Object trustUpdateValue;
    public final ProfileViewModel viewModel;
    public final TrustState trustLevel;

    public PublicProfileTrustUpdate(ProfileViewModel profileViewModel, TrustState trustState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
        this.trustLevel = trustState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PublicProfileTrustUpdate publicProfileTrustUpdate = new PublicProfileTrustUpdate(this.viewModel, this.trustLevel, continuation);
        // The value is stored on the new instance, not on this one, so each invocation works on
        // its own copy.
        publicProfileTrustUpdate.trustUpdateValue = obj;
        return publicProfileTrustUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance for each value, so concurrent values do not overwrite each other's
        // trustUpdateValue.
        return ((PublicProfileTrustUpdate) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before trustUpdateValue is read.
        ResultKt.throwOnFailure(obj);
        UserActionDomainModel userActionDomainModel = (UserActionDomainModel) this.trustUpdateValue;
        // The same trust level is applied with every value this body receives.
        ProfileViewModel.applyTradeAction(this.viewModel, userActionDomainModel, this.trustLevel);
        return Unit.INSTANCE;
    }
}
