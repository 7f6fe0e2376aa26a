/*
 * Turns four upstream values into one immutable screen state, and kind chooses among five screens:
 * a confirm screen, lightning details, email verification, trade feedback and phone verification.
 * Each invoke call builds a fresh instance with the same kind, copies the four values into first,
 * second, third, flag and source, and runs invokeSuspend on it at once. That builds the state
 * without suspending. Which argument lands in which field differs per kind, so invoke and
 * invokeSuspend must be changed together.
 */
package app.convert.flow;

import androidx.compose.ui.text.input.TextFieldValue;

import app.actions2.TradeFeedbackState;
import app.actions2.TradeFeedbackViewModel;
import app.convert.state.ConvertState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.feedback.polarity.FeedbackPolarity;
import kotlin.jvm.functions.Function5;
import app.lightning.details.LightningDetailsViewModel;
import app.lightning.details.UiState;
import app.domain.filter.TransactionFilter;
import app.session.BaseFlowHolder;
import app.settings.EmailVerificationState;
import app.ui.components2.SettingsRows;
import auth.phone.verification.PhoneVerificationState;
import auth.phone.verification.PhoneVerificationViewModel;
import countdown2.ResendState;

import kotlin.Unit;

/** Suspend lambda combining four flow values into a screen state; kind selects the screen. */
public final class TradeDataLambda extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {

    public final int kind;

    /**
     * flag is always filled from one of the Boolean arguments, and a null there fails on unboxing.
     */
    public boolean flag;

    public Object source;
    public Object second;
    public Object third;

    public Object first;
    public TradeDataLambda(BaseFlowHolder source, Continuation completion, int kind) {
        // The 5 passed to SuspendLambda is its arity: four values plus the continuation.
        super(5, completion);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object sendoutId, Object receiveCrypto, Object sendoutAmount, Object availableBalance, Object completionArg) {
        Continuation continuation = (Continuation) completionArg;
        switch (kind) {
            case 0:
                // Kinds 0 and 1 store the first three arguments in order and take the fourth as
                // the flag.
                TradeDataLambda confirmLambda = new TradeDataLambda((SelriRoConfirmViewModel) source, continuation, 0);
                confirmLambda.first = sendoutId;
                confirmLambda.second = receiveCrypto;
                confirmLambda.third = sendoutAmount;
                confirmLambda.flag = (Boolean) availableBalance;
                return confirmLambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                TradeDataLambda d = new TradeDataLambda((LightningDetailsViewModel) source, continuation, 1);
                d.first = sendoutId;
                d.second = receiveCrypto;
                d.third = sendoutAmount;
                d.flag = (Boolean) availableBalance;
                return d.invokeSuspend(Unit.INSTANCE);
            case 2:
                // Kind 2 comes from the String constructor: the string held in second is copied
                // into the new instance, the third argument becomes the flag and the fourth goes
                // into source.
                TradeDataLambda e = new TradeDataLambda((String) second, continuation);
                e.first = sendoutId;
                e.third = receiveCrypto;
                e.flag = (Boolean) sendoutAmount;
                e.source = availableBalance;
                return e.invokeSuspend(Unit.INSTANCE);
            case 3:
                // Kind 3 and the default take the third argument as the flag and store the fourth
                // in third.
                TradeDataLambda f = new TradeDataLambda((TradeFeedbackViewModel) source, continuation, 3);
                f.first = sendoutId;
                f.second = receiveCrypto;
                f.flag = (Boolean) sendoutAmount;
                f.third = availableBalance;
                return f.invokeSuspend(Unit.INSTANCE);
            // Any kind outside 0 to 3, such as -1 or 7, builds an instance of kind 4, whose
            // invokeSuspend also takes its default branch.
            default:
                TradeDataLambda g = new TradeDataLambda((PhoneVerificationViewModel) source, continuation, 4);
                g.first = sendoutId;
                g.second = receiveCrypto;
                g.flag = (Boolean) sendoutAmount;
                g.third = availableBalance;
                return g.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0:
                CoroutineSingletons confirmSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Each branch first rethrows a failed result and then builds its state; no branch
                // suspends.
                SettingsRows.throwIfFailure(result);
                // The currency comes from the view model's args, not from the flows.
                return new SelriRoConfirmState(((SelriRoConfirmViewModel)this.source).args.getCryptoCurrency(), (String)this.first, (String)this.second, (TransactionDetails)this.third, this.flag);
            case 1:
                CoroutineSingletons lightningSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                SettingsRows.throwIfFailure(result);
                // Field names do not follow the constructor order here. first is the selected filter,
                // and second and third are the two states.
                return new UiState((ConvertState) this.second, ((LightningDetailsViewModel) this.source).getConfig().isBtc(), (TransactionFilter) this.first, (ConvertState) this.third, this.flag);
            case 2:
                CoroutineSingletons emailSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                SettingsRows.throwIfFailure(result);
                // second holds the string given to the String constructor and is passed before
                // first; source carries the ResendState.
                return new EmailVerificationState((String)this.second, (String)this.first, (ConvertState) this.third, this.flag, (ResendState) this.source);
            case 3:
                CoroutineSingletons feedbackSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                SettingsRows.throwIfFailure(result);

                // Partner name, online status and buyer role come from the view model's trade
                // feedback args, and 400 is passed through as given.
                return new TradeFeedbackState(
                        ((TradeFeedbackViewModel)this.source).tradeFeedbackArgs.getPartnerUsername(),
                        ((TradeFeedbackViewModel)this.source).tradeFeedbackArgs.getPartnerIsOnline(),
                        (FeedbackPolarity)this.first, (TextFieldValue)this.second, 400, this.flag, ((TradeFeedbackViewModel)this.source).tradeFeedbackArgs.isBuyer(), (ConvertState) this.third
                );
            default:
                CoroutineSingletons phoneSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                SettingsRows.throwIfFailure(result);
                // The phone number comes from the view model; second holds the ConvertState and
                // third the ResendState.
                return new PhoneVerificationState(((PhoneVerificationViewModel)this.source).phone, (String)this.first, (ConvertState) this.second, this.flag, (ResendState) this.third);
        }
    }

    public TradeDataLambda(String second, Continuation completion) {
        super(5, completion);
        // kind is fixed to 2, and source stays null until invoke fills it in the copy it creates.
        this.kind = 2;
        this.second = second;
    }

}
