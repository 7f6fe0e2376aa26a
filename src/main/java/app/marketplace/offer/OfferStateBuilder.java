/*
 * Combines the separately tracked parts of the offer form into one MarketplaceOfferState. The
 * public fields are filled from outside before invokeSuspend runs; nothing here assigns them.
 * invokeSuspend never suspends. It copies the fields across and unpacks formState into its amount
 * error, receive amounts, action type, button flag and limits.
 */
package app.marketplace.offer;

import androidx.compose.ui.text.input.TextFieldValue;
import app.convert.state.ConvertState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.flow.coroutines.CombineFunction;
import app.offer.model.FeedbackFilter;
import kotlin.ResultKt;

import com.velravik.domain.features.bankaccount.models.MyBankAccount;
import com.velravik.domain.features.marketplacenew.offerview.models.OfferBankAccountDomainModel;

public final class OfferStateBuilder extends SuspendLambda implements CombineFunction {
    public TextFieldValue formAmount;
    /**
     * Supplies six of the state's values at once, so it must be non-null when invokeSuspend runs.
     */
    public ReceiveAmountData formState;
    public String paymentMethodId;
    public FeedbackFilter filter;
    public ConvertState minLimit;
    public ConvertState maxLimit;
    public ConvertState primaryAccountLimit;
    public ConvertState secondaryAccountLimit;
    public OfferBankAccountDomainModel offerBankAccount;
    public ConvertState tertiaryAccountLimit;
    public MyBankAccount selectedBankAccount;

    public OfferStateBuilder(Continuation continuation) {
        super(12, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, before the state is built.
        ResultKt.throwOnFailure($result);
        // The arguments are positional and must keep the order of MarketplaceOfferState's
        // constructor. Swapping two ConvertState limits would still compile but would mix up the
        // values shown.
        return new MarketplaceOfferState(
                this.formAmount,
                this.formState.amountError,
                this.formState.receiveCryptoAmount,
                this.formState.receiveAmount,
                this.formState.getActionType(),
                this.formState.startTradeButtonEnabled,
                this.paymentMethodId,
                this.formState.offerLimits,
                this.filter,
                this.minLimit,
                this.maxLimit,
                this.primaryAccountLimit,
                this.secondaryAccountLimit,
                this.offerBankAccount,
                this.tertiaryAccountLimit,
                this.selectedBankAccount);
    }
}
