/*
 * Captures the full argument list of one of two composables so it can be drawn later, when a
 * Composer and an Integer are supplied. Each constructor fixes kind and stores its arguments in
 * shared, untyped slots. invoke then casts each slot back to the type its kind expects, so a
 * slot's meaning depends entirely on which constructor filled it. The two stored masks are run
 * through updateChangedFlags on every call.
 */
package app.offer.ui;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.focus.FocusRequester;

import app.domain.model2.OfferFeedbackModel;

import app.telterex.DataState;
import app.uistate.CryptoAddress;

import app.ui.components2.PaymentMethodComposables2;
import app.ui.components2.ReportSummary;

import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OfferActionDispatcher implements Function2 {

    // 0 renders the summary card, anything else the payment method content.
    public final int kind;
    /**
     * The slots from first to eighth are reused by both kinds with different runtime types, so a
     * mismatched slot only surfaces as a ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    /**
     * Both constructors store Function0 values here, so these two slots keep the same type
     * whichever kind is set.
     */
    public final Function0 onConfirm;
    public final Function0 onCancel;
    /**
     * Changed mask for the wrapped composable; invoke sets its bit 0 before passing it through
     * updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Passed through updateChangedFlags unchanged and handed over as the last argument of either
     * composable.
     */
    public final int defaultFlags;

    /**
     * Sets kind 1 and stores by position: first the DataState, second the second Function1, third
     * the CryptoAddress, fourth the PaymentMethodData, fifth the first Function1, sixth the third
     * Function1, seventh the third Function0, eighth the FocusRequester. invoke reads fifth before
     * second, so the two Function1 values reach PaymentMethodContent in the order they were passed
     * here.
     */
    public OfferActionDispatcher(DataState dataState, CryptoAddress cryptoAddress, PaymentMethodData data, boolean z, Function1 function1, Function1 function12, Function1 function13, Function0 function0, Function0 function02, Function0 function03, FocusRequester scrollState, int i, int i2) {
        this.kind = 1;
        this.first = dataState;
        this.third = cryptoAddress;
        this.fourth = data;
        this.enabled = z;
        this.fifth = function1;
        this.second = function12;
        this.sixth = function13;
        this.onConfirm = function0;
        this.onCancel = function02;
        this.seventh = function03;
        this.eighth = scrollState;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Sets kind 0. Slots follow position, not parameter names: first is a String, second the
     * OfferFeedbackModel, third to fifth Strings, sixth an Integer, seventh a List, eighth an Modifier.
     */
    public OfferActionDispatcher(String fromNumber, OfferFeedbackModel toUser, boolean needsFeedback, String review, String prompt, String submitText, Integer onSubmit, List onCancelFeedback, Modifier submitEnabled, Function0 modifier, Function0 feedbackError, int feedbackLoading, int submittingFeedback) {
        this.kind = 0;
        this.first = fromNumber;
        this.second = toUser;
        this.enabled = needsFeedback;
        this.third = review;
        this.fourth = prompt;
        this.fifth = submitText;
        this.sixth = onSubmit;
        this.seventh = onCancelFeedback;
        this.eighth = submitEnabled;
        this.onConfirm = modifier;
        this.onCancel = feedbackError;
        this.changedFlags = feedbackLoading;
        this.defaultFlags = submittingFeedback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer p0 = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // OR-ing 1 sets bit 0 before updateChangedFlags runs, so a stored mask of 6 goes
                // in as 7.
                int iS = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int iS2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
                String str = (String) this.first;
                OfferFeedbackModel offerFeedbackModel = (OfferFeedbackModel) this.second;
                boolean z = this.enabled;
                String str2 = (String) this.third;
                String str3 = (String) this.fourth;
                String str4 = (String) this.fifth;
                Function0 function0 = this.onConfirm;
                // Arguments go back in the constructor's order, with the Composer and the two
                // masks last.
                ReportSummary.SummaryCard(str, offerFeedbackModel, z, str2, str3, str4, (Integer) this.sixth, (List) this.seventh, (Modifier) this.eighth, function0, this.onCancel, p0, iS, iS2);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer p02 = (androidx.compose.runtime.Composer) p1;
                // The unboxed Integer is overwritten at once, so the masks reaching
                // PaymentMethodContent come only from the stored fields.
                int intValue = ((Integer) p2).intValue();
                intValue = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int iS3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
                int i = intValue;
                PaymentMethodComposables2.PaymentMethodContent((DataState) this.first, (CryptoAddress) this.third, (PaymentMethodData) this.fourth, this.enabled, (Function1) this.fifth, (Function1) this.second, (Function1) this.sixth, (Function0) this.onConfirm, (Function0) this.onCancel, (Function0) this.seventh, (FocusRequester) this.eighth, p02, i, iS3);
                return Unit.INSTANCE;
        }
    }
}
