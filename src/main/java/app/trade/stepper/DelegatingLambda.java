/*
 * Replays one of ten stored composable calls when invoked with a Composer, with mode picking the
 * target. The constructors store the arguments in three untyped slots plus a flag and a changed
 * mask, and invoke casts each slot back to the type its mode's target takes. Every mode passes
 * updateChangedFlags(changedFlags | 1) as the target's changed argument. For example, a stored
 * mask of 6 becomes 7 before updateChangedFlags adjusts it.
 */
package app.trade.stepper;

import androidx.compose.runtime.Composer;

import money.Amount;

import app.offer.model.UnusedGiftCard;
import offers.OfferItem;

import app.ui4.ConvertFromSection;
import app.ui4.GiftCardComposables;

import app.ui.components2.BankAccountUi;
import app.ui.components2.ComposeSections;
import app.ui.components2.DisputeReasonScreen;
import app.ui.components2.LabelRowLayout;
import app.ui.components2.OfferComposablesKt;
import app.ui.components2.PaddedButtonSection;

import app.elredex.ChatInfoState;
import app.solronix.domain.EscrowStatus;
import app.limits.PredefinedAmount;

import com.velravik.domain.features.bankaccount.models.MyBankAccount;
import com.velravik.domain.features.marketplacenew.solronix.dispute.models.DisputeReasonDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds no Composer of its own; each invoke receives the current one from its caller, so one
 * instance can be replayed many times.
 */
public final class DelegatingLambda implements Function2 {
    public final int mode;
    /**
     * value, extra and callback are untyped, and their meaning depends on mode; a mode that
     * disagrees with what was stored fails with ClassCastException in invoke.
     */
    public final Object value;
    public final Object extra;
    public final boolean flag;
    /**
     * Carries a Modifier in most modes; only mode 8 puts a Function1 here.
     */
    public final Object callback;
    /**
     * The changed mask captured at construction; invoke always sets bit 0 on it before passing it
     * on.
     */
    public final int changedFlags;

    /**
     * Stores the arguments in the order value, flag, extra, modifier, which matches the calls made
     * by modes 0 and 4 to 7; the caller chooses the mode.
     */
    public DelegatingLambda(Object value, boolean flag, Object extra, androidx.compose.ui.Modifier modifier, int i, int mode) {
        this.mode = mode;
        this.value = value;
        this.flag = flag;
        this.extra = extra;
        this.callback = modifier;
        this.changedFlags = i;
    }

    /**
     * Fills the same slots in the order value, extra, modifier, flag, matching modes 1 and 3; here
     * too the caller chooses the mode.
     */
    public DelegatingLambda(Object obj, Object callbackOwner, androidx.compose.ui.Modifier modifier, boolean z, int i, int i2) {
        this.mode = i2;
        this.value = obj;
        this.extra = callbackOwner;
        this.callback = modifier;
        this.flag = z;
        this.changedFlags = i;
    }

    /**
     * Always mode 2: the string goes to value and the icon painter to extra.
     */
    public DelegatingLambda(String str, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.painter.Painter icon, boolean z, int i) {
        this.mode = 2;
        this.value = str;
        this.callback = modifier;
        this.extra = icon;
        this.flag = z;
        this.changedFlags = i;
    }

    /**
     * Always mode 8, and the only constructor that puts a Function1 rather than a Modifier into
     * callback.
     */
    public DelegatingLambda(DisputeReasonDomainModel disputeReasonDomainModel, Amount amount, boolean z, Function1 function1, int i) {
        this.mode = 8;
        this.value = disputeReasonDomainModel;
        this.extra = amount;
        this.flag = z;
        this.callback = function1;
        this.changedFlags = i;
    }

    /**
     * Always mode 9; both Function0 arguments go into value and extra, so value holds no model
     * object here.
     */
    public DelegatingLambda(boolean z, Function0 function0, Function0 function02, androidx.compose.ui.Modifier modifier, int i) {
        this.mode = 9;
        this.flag = z;
        this.value = function0;
        this.extra = function02;
        this.callback = modifier;
        this.changedFlags = i;
    }







    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        // The first argument is the Composer that the stored call is replayed into.
        Composer composer = (Composer) obj;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ((Number) obj2).intValue();
                // Every branch below repeats this step of setting bit 0 and then calling
                // updateChangedFlags.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                boolean z = this.flag;
                ChatInfoState chatInfoState = (ChatInfoState) this.extra;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.callback;
                // Mode 0 replays StepperComposer.StepperScreen with the stored escrow status and
                // chat info state.
                StepperComposer.StepperScreen((EscrowStatus) this.value, z, chatInfoState, modifier, composer, updateChangedFlags);
                return unit;
            case 1:
                ((Number) obj2).intValue();
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) this.callback;
                boolean z2 = this.flag;
                // Mode 1 reads value as a Painter and extra as the click Function0.
                PaddedButtonSection.PaddedButton((androidx.compose.ui.graphics.painter.Painter) this.value, (Function0) this.extra, modifier2, z2, composer, updateChangedFlags2);
                return unit;
            case 2:
                ((Number) obj2).intValue();
                int updateChangedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                androidx.compose.ui.Modifier modifier3 = (androidx.compose.ui.Modifier) this.callback;
                androidx.compose.ui.graphics.painter.Painter icon = (androidx.compose.ui.graphics.painter.Painter) this.extra;
                boolean z3 = this.flag;
                LabelRowLayout.LabelWithIcon((String) this.value, modifier3, icon, z3, composer, updateChangedFlags3);
                return unit;
            case 3:
                ((Number) obj2).intValue();
                int updateChangedFlags4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Mode 3 needs extra to be a ComposableLambdaImpl holding the row's content.
                androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.extra;
                androidx.compose.ui.Modifier modifier4 = (androidx.compose.ui.Modifier) this.callback;
                boolean z4 = this.flag;
                LabelRowLayout.LabelRowContent((String) this.value, composableLambda, modifier4, z4, composer, updateChangedFlags4);
                return unit;
            case 4:
                ((Number) obj2).intValue();
                int updateChangedFlags5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Modes 4 to 7 share one shape: the item in value, then flag, a Function0 in extra
                // and a Modifier in callback, each sent to a different composable.
                OfferComposablesKt.OfferCard((OfferItem) this.value, this.flag, (Function0) this.extra, (androidx.compose.ui.Modifier) this.callback, composer, updateChangedFlags5);
                return unit;
            case 5:
                ((Number) obj2).intValue();
                int updateChangedFlags6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BankAccountUi.bankAccountItem((MyBankAccount) this.value, this.flag, (Function0) this.extra, (androidx.compose.ui.Modifier) this.callback, composer, updateChangedFlags6);
                return unit;
            case 6:
                ((Number) obj2).intValue();
                int updateChangedFlags7 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                GiftCardComposables.UnusedGiftCardItem((UnusedGiftCard) this.value, this.flag, (Function0) this.extra, (androidx.compose.ui.Modifier) this.callback, composer, updateChangedFlags7);
                return unit;
            case 7:
                ((Number) obj2).intValue();
                int updateChangedFlags8 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ConvertFromSection.PredefinedAmountButton((PredefinedAmount) this.value, this.flag, (Function0) this.extra, (androidx.compose.ui.Modifier) this.callback, composer, updateChangedFlags8);
                return unit;
            case 8:
                ((Number) obj2).intValue();
                int updateChangedFlags9 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Mode 8 passes callback on as a Function1; casting it to Modifier, as the other
                // modes do, would fail.
                DisputeReasonScreen.DisputeReasonContent((DisputeReasonDomainModel) this.value, (Amount) this.extra, this.flag, (Function1) this.callback, composer, updateChangedFlags9);
                return unit;
            // Mode 9 and any mode number not listed above land here, calling ToggleSection with
            // flag first.
            default:
                ((Number) obj2).intValue();
                int updateChangedFlags10 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComposeSections.ToggleSection(this.flag, (Function0) this.value, (Function0) this.extra, (androidx.compose.ui.Modifier) this.callback, composer, updateChangedFlags10);
                return unit;
        }
    }
}
