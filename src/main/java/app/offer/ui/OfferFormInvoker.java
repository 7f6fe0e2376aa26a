/*
 * Packs the 28 arguments of OfferDetailsScreen.OfferDetailsContent, fourteen values and fourteen
 * callbacks, together with three changed masks, and draws that composable each time invoke
 * receives a Composer. Nothing is computed except the masks. Bit 0 is set on the first, all three
 * pass through updateChangedFlags, and every stored value is forwarded in constructor order.
 */
package app.offer.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.input.TextFieldValue;

import app.offer.model.FeedbackFilter;
import app.offer.model.OfferData;

import app.ui.components2.OfferDetailsScreen;
import util.OfferMessage;

import com.velravik.domain.features.bankaccount.models.MyBankAccount;
import com.velravik.domain.features.marketplacenew.offerview.models.OfferBankAccountDomainModel;
import com.velravik.domain.features.taxonomies.CountryDomainModel;
import com.velravik.features.marketplace.offer.model.OfferAmountException;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OfferFormInvoker implements Function2 {

    public final TextFieldValue state;
    public final OfferAmountException amountError;
    public final String offerId;
    public final boolean enabled;
    public final String currency;
    public final String price;
    /**
     * Holds the OfferData and is forwarded seventh, between price and filter.
     */
    public final OfferData location;
    public final FeedbackFilter filter;
    /**
     * Boxed Integer, so a null from the caller is stored and forwarded as it is.
     */
    public final Integer limit;
    public final OfferMessage paymentMethod;
    public final List paymentMethods;
    public final CountryDomainModel countryModel;
    public final OfferBankAccountDomainModel offerBankAccount;
    public final MyBankAccount myBankAccount;
    public final Function1 onAmountChange;
    public final Function1 onSelect;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final Function0 onHelp;
    public final Function1 onMethodChange;
    public final Function1 onCountryChange;
    public final Function1 onLocationChange;
    public final Function0 onFinish;
    public final Function0 onClose;
    public final Function0 onRefresh;
    public final Function0 onChoice;
    /**
     * Masks for the three trailing ints OfferDetailsContent takes after the Composer; only flags
     * gets bit 0 forced.
     */
    public final int flags;
    public final int defaultFlags;
    public final int extraFlags;

    /**
     * Several parameters are renamed when stored: limitCount to limit, bankAccount to
     * offerBankAccount, valueChange to onSelect, confirmAction to onConfirm, onClick to onCancel,
     * showError to onHelp, onPriceChange to onLocationChange, closePicker to onFinish,
     * dismissOverlay to onClose and choiceAction to onChoice. i, i2 and i3 become flags,
     * defaultFlags and extraFlags. When tracing a caller, match arguments by position, not by
     * name.
     */
    public OfferFormInvoker(TextFieldValue state, OfferAmountException amountError, String offerId, boolean enabled,
                            String currency, String price, OfferData location, FeedbackFilter filter,
                            Integer limitCount, OfferMessage paymentMethod,
                            List paymentMethods, CountryDomainModel countryModel,
                            OfferBankAccountDomainModel bankAccount, MyBankAccount myBankAccount,
                            Function1 onAmountChange, Function1 valueChange, Function0 confirmAction,
                            Function0 onClick, Function0 onRetry, Function0 onDismiss,
                            Function0 showError, Function1 onMethodChange, Function1 onCountryChange,
                            Function1 onPriceChange, Function0 closePicker, Function0 dismissOverlay,
                            Function0 onRefresh, Function0 choiceAction, int i, int i2,
                            int i3) {
        this.state = state;
        this.amountError = amountError;
        this.offerId = offerId;
        this.enabled = enabled;
        this.currency = currency;
        this.price = price;
        this.location = location;
        this.filter = filter;
        this.limit = limitCount;
        this.paymentMethod = paymentMethod;
        this.paymentMethods = paymentMethods;
        this.countryModel = countryModel;
        this.offerBankAccount = bankAccount;
        this.myBankAccount = myBankAccount;
        this.onAmountChange = onAmountChange;
        this.onSelect = valueChange;
        this.onConfirm = confirmAction;
        this.onCancel = onClick;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        // showError ends up as onHelp and reaches OfferDetailsContent as its 21st argument.
        this.onHelp = showError;
        this.onMethodChange = onMethodChange;
        this.onCountryChange = onCountryChange;
        this.onLocationChange = onPriceChange;
        this.onFinish = closePicker;
        this.onClose = dismissOverlay;
        this.onRefresh = onRefresh;
        this.onChoice = choiceAction;
        this.flags = i;
        this.defaultFlags = i2;
        this.extraFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The import here is androidx.compose.runtime.Composer, the same type the other invokers cast their first argument
        // to.
        Composer p0 = (Composer) p1;
        ((Integer) p2).intValue();
        // The unboxed Integer is ignored and bit 0 is set on this mask alone, so a stored flags of
        // 0 enters updateChangedFlags as 1.
        int iS = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int iS2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        int iS3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.extraFlags);
        // These locals only shorten the call; the argument order below still follows the fields'
        // declaration order, not the order of these copies.
        Function0 onRetry = this.onRetry;
        Function0 onFinish = this.onFinish;
        Function1 onLocationChange = this.onLocationChange;
        Function1 onCountryChange = this.onCountryChange;
        Function1 onMethodChange = this.onMethodChange;
        Function0 onConfirm = this.onConfirm;
        Function0 onCancel = this.onCancel;
        Function0 onHelp = this.onHelp;
        Function0 onClose = this.onClose;
        // The Composer comes after the 28 stored arguments and before the three masks. Adding a
        // parameter means adding it to the fields, the constructor and this call at the same
        // position.
        OfferDetailsScreen.OfferDetailsContent(this.state, this.amountError, this.offerId, this.enabled, this.currency, this.price, this.location, this.filter, this.limit, this.paymentMethod, this.paymentMethods, this.countryModel, this.offerBankAccount, this.myBankAccount, this.onAmountChange, this.onSelect,
                onConfirm, onCancel, onRetry, this.onDismiss, onHelp, onMethodChange, onCountryChange, onLocationChange, onFinish, onClose, this.onRefresh, this.onChoice, p0, iS, iS2, iS3);
        return Unit.INSTANCE;
    }
}
