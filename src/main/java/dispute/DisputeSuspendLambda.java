/*
 * Merges four values into one TradeDisputeState as a five-argument function whose last argument is
 * the continuation. invoke copies the four inputs into a fresh instance and runs its body at once.
 * The body has no suspension point: it builds the state from those inputs and the view model's
 * isBuyer, read at that moment.
 */
package dispute;

import app.convert.state.ConvertState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function5;

import app.ui.components2.SettingsRows;

import com.velravik.domain.features.marketplacenew.solronix.dispute.models.DisputeReasonDomainModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;

public final class DisputeSuspendLambda extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public ConvertState firstState;
    public DisputeReasonDomainModel reason;
    public TextFieldValue form;
    public ConvertState secondState;
    public final DisputeViewModel this$0;

    public DisputeSuspendLambda(DisputeViewModel disputeViewModel, Continuation completion) {
        super(5, completion);
        this.this$0 = disputeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // A new lambda for each call keeps concurrent combinations from overwriting each other's
        // inputs.
        DisputeSuspendLambda lambda = new DisputeSuspendLambda(this.this$0, (Continuation) obj5);
        lambda.firstState = (ConvertState) obj;
        lambda.reason = (DisputeReasonDomainModel) obj2;
        lambda.form = (TextFieldValue) obj3;
        lambda.secondState = (ConvertState) obj4;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);
        return new TradeDisputeState(this.firstState, this.reason, this.form, this.secondState, this.this$0.isBuyer);
    }
}
