/*
 * Replays one of eleven composable calls with arguments stored at construction, chosen by kind:
 * kinds 0 to 9 each map to one screen or widget, and any other kind renders the payment method
 * list. Constructors pack their arguments into five generic slots, and some place a callback in
 * the modifier slot, so each case casts the slots back in its own order. The two-argument invoke
 * only unboxes the Compose parameters. The second invoke selects the composable and passes the
 * stored changedFlags rather than the flags it receives.
 */
package app.ui.components;

import com.velravik.domain.features.bankaccount.models.MyBankAccount;
import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel;
import com.velravik.domain.features.taxonomies.CountryDomainModel;
import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData;

import androidx.compose.ui.Modifier;
import app.convert.state.ConvertState;
import app.lightning.details.UiState;
import app.ui.feedback.ResultListComposables;
import app.filter.FilterState;
import offers.OfferItem;
import app.paymentmethod.model.PaymentMethodSection;
import androidx.compose.runtime.Composer;

import app.ui4.AttachmentPreviewContent;
import app.ui4.DisputeComposables;
import app.ui4.SyncModeDialog;
import androidx.compose.foundation.lazy.LazyListState;
import app.solronix.domain.SolroNixInfoDomainModel;
import app.ui.components2.BankAccountUi;
import app.ui.components2.BankAccountUi2;
import app.ui.components2.CountryCodeComposablesKt;
import app.ui.components2.OfferComposablesKt;
import app.ui.components2.PaymentMethodComposables3;
import app.ui.components2.StepIndicatorKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes one of several composables with its stored arguments, selected by kind.
 */
public final class ComposableInvoker
implements Function2 {
    /**
     * Selects the composable. It must match how the slots were filled, or a cast in invoke throws.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * Despite its name, kinds 3, 5 and 6 store a Function1 callback here.
     */
    public final Object modifier;
    /**
     * Changed flags from the original call, reused each time this object is invoked.
     */
    public final int changedFlags;

    public ComposableInvoker(Object arg1, Object arg2, Object arg3, Object arg4, Object modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Fills the same slots, but the Function0 given fourth lands in arg2, while arg3 and arg4 take
     * the second and third values.
     */
    public ComposableInvoker(Object arg1, Object arg3, Object arg4, Function0 arg2, Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg2 = arg2;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds kind 3: onSelect goes into the modifier slot and onDismiss into arg2, matching the
     * OfferSection call.
     */
    public ComposableInvoker(String title, List items, OfferItem offerItem, Function1 onSelect, Function0 onDismiss, int changedFlags) {
        this.kind = 3;
        this.arg1 = title;
        this.arg3 = items;
        this.arg4 = offerItem;
        this.modifier = onSelect;
        this.arg2 = onDismiss;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds kind 5: the selected account goes into arg4, onSelect into the modifier slot, onAdd
     * into arg2 and onDismiss into arg3.
     */
    public ComposableInvoker(List accounts, MyBankAccount selectedAccount, Function1 onSelect, Function0 onAdd, Function0 onDismiss, int changedFlags) {
        this.kind = 5;
        this.arg1 = accounts;
        this.arg4 = selectedAccount;
        this.modifier = onSelect;
        this.arg2 = onAdd;
        this.arg3 = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Every branch does the same unboxing, so kind does not matter at this step; the second
        // argument must be a Number.
        switch (this.kind) {
            default: {
                return this.invoke((Composer)object, ((Number)object2).intValue());
            }
            case 9: {
                return this.invoke((Composer)object, ((Number)object2).intValue());
            }
            case 8: {
                return this.invoke((Composer)object, ((Number)object2).intValue());
            }
            case 7: {
                return this.invoke((Composer)object, ((Number)object2).intValue());
            }
            case 6: {
                return this.invoke((Composer)object, ((Number)object2).intValue());
            }
            case 5: {
                return this.invoke((Composer)object, ((Number)object2).intValue());
            }
            case 4: {
                return this.invoke((Composer)object, ((Number)object2).intValue());
            }
            case 3: {
                return this.invoke((Composer)object, ((Number)object2).intValue());
            }
            case 2: {
                return this.invoke((Composer)object, ((Number)object2).intValue());
            }
            case 1: {
                return this.invoke((Composer)object, ((Number)object2).intValue());
            }
            case 0: 
        }
        return this.invoke((Composer)object, ((Number)object2).intValue());
    }

    /**
     * The changed parameter is not read. Each branch sets the lowest bit of the stored
     * changedFlags and passes the result through updateChangedFlags; for example, stored flags 6
     * become 7 before that call.
     */
    public final Object invoke(Composer composer, int changed) {
        switch (this.kind) {
            default: {
                // Any kind outside 0 to 9 lands here and renders the payment method list, with
                // arg2 as a list and arg4 as the callback.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PaymentMethodComposables3.renderMethodList((List)this.arg1, (List)this.arg2, (PaymentMethodData)this.arg3, (Function1)this.arg4, (Modifier)this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                StepIndicatorKt.PaymentMethodItem((PaymentMethodSection)this.arg1, (PaymentMethodData)this.arg2, (LazyListState)this.arg3, (Function1)this.arg4, (Modifier)this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Like kind 0, kind 8 expects a ConvertState in arg1; the Function0 sits in arg2
                // and is passed fourth.
                CountryCodeComposablesKt.CountryCodeList((ConvertState)this.arg1, (List)this.arg3, (Function1)this.arg4, (Function0)this.arg2, (Modifier)this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CountryCodeComposablesKt.CountryCodeItem((String)this.arg1, (String)this.arg3, (CountryCodeDomainModel)this.arg4, (Function0)this.arg2, (Modifier)this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Kind 6 passes all five slots in order, with the modifier slot cast to Function1
                // as the last content argument.
                SyncModeDialog.ModeDialog((String)this.arg1, (FilterState)this.arg2, (Function1)this.arg3, (UiState)this.arg4, (Function1)this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Reads the slots in the order arg1, arg4, modifier, arg2, arg3, which undoes the
                // slot order used by the kind 5 constructor.
                BankAccountUi.bankAccountSheet((List)this.arg1, (MyBankAccount)this.arg4, (Function1)this.modifier, (Function0)this.arg2, (Function0)this.arg3, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BankAccountUi2.AccountDescription((String)this.arg1, (CountryDomainModel)this.arg3, (MyBankAccount)this.arg4, (Function0)this.arg2, (Modifier)this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Reads the slots in the order arg1, arg3, arg4, modifier, arg2, which undoes the
                // kind 3 constructor, so onSelect and onDismiss reach OfferSection in their
                // original positions.
                OfferComposablesKt.OfferSection((String)this.arg1, (List)this.arg3, (OfferItem)this.arg4, (Function1)this.modifier, (Function0)this.arg2, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Kind 2 expects three strings in arg1, arg3 and arg4 and the callback in arg2.
                ResultListComposables.EmptyResultsState((String)this.arg1, (String)this.arg3, (String)this.arg4, (Function0)this.arg2, (Modifier)this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Kind 1 expects three Function1 callbacks, in arg2 through arg4.
                DisputeComposables.TradeDetailsContent((SolroNixInfoDomainModel)this.arg1, (Function1)this.arg2, (Function1)this.arg3, (Function1)this.arg4, (Modifier)this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Kind 0 draws AttachmentPreviewContent with three Function0 callbacks taken from arg2,
        // arg3 and arg4.
        AttachmentPreviewContent.Content((ConvertState)this.arg1, (Function0)this.arg2, (Function0)this.arg3, (Function0)this.arg4, (Modifier)this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
