/*
 * Coroutine body that passes an emitted trust-change result to the profile view model. The trust
 * level is fixed at construction, and each call to invoke supplies the value as its first
 * argument. invokeSuspend casts that value to UserActionDomainModel and calls
 * ProfileViewModel.applyTradeAction with both. It returns Unit without suspending.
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

public final class PublicProfileTrustUpdateAlt extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written only by create. It holds the value being handled and is cast to
     * UserActionDomainModel when the body runs.
     */
    public Object trustUpdateValue;
    public final ProfileViewModel viewModel;
    public final TrustState trustLevel;

    public PublicProfileTrustUpdateAlt(ProfileViewModel profileViewModel, TrustState trustState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
        this.trustLevel = trustState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PublicProfileTrustUpdateAlt publicProfileTrustUpdate = new PublicProfileTrustUpdateAlt(this.viewModel, this.trustLevel, continuation);
        // The value is stored on the new instance, so the instance that created it is left
        // unchanged.
        publicProfileTrustUpdate.trustUpdateValue = obj;
        return publicProfileTrustUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call creates and runs a separate instance, keeping values from different calls
        // apart.
        return ((PublicProfileTrustUpdateAlt) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume result is rethrown here, and the view model is not
        // updated.
        ResultKt.throwOnFailure(obj);
        UserActionDomainModel userActionDomainModel = (UserActionDomainModel) this.trustUpdateValue;
        // trustLevel is the same for each value, so every result is applied with the level chosen
        // at launch.
        ProfileViewModel.applyTradeAction(this.viewModel, userActionDomainModel, this.trustLevel);
        return Unit.INSTANCE;
    }
}
