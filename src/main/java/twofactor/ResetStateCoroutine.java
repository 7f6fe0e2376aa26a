/*
 * A suspend lambda that ignores the DomainModel it receives and sets three LiveData fields of
 * TwoFactorSetupViewModel: the view state to VerificationState.failure, the navigation to
 * CodeSetupState.verifying and the screen to a Success that wraps the view model's setupData.
 */
package twofactor;

import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.core3.DomainModel;

public final class ResetStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TwoFactorSetupViewModel this$0;

    public ResetStateCoroutine(TwoFactorSetupViewModel twoFactorSetupViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = twoFactorSetupViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The DomainModel argument is dropped; only the view model is carried into the new
        // instance.
        return new ResetStateCoroutine(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException when the first argument is neither a DomainModel nor
        // null.
        return ((ResetStateCoroutine) create((DomainModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);
        TwoFactorSetupViewModel twoFactorSetupViewModel = this.this$0;
        // setValue notifies active observers during the call, so they see the failure state before
        // the navigation and screen values change.
        twoFactorSetupViewModel.mutableViewState.setValue(VerificationState.failure);
        twoFactorSetupViewModel.mutableNavigation.setValue(CodeSetupState.verifying);
        // Built from the setupData that the view model received in its constructor.
        Success successResult = new Success(twoFactorSetupViewModel.setupData);
        twoFactorSetupViewModel.mutableScreen.setValue(successResult);
        return Unit.INSTANCE;
    }
}
