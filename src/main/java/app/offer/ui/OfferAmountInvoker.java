/*
 * Stores every argument of OfferAmountScreens.offerAmountSection, from the amount text field state
 * and its exception through offer, bank account and country data to six callbacks. It replays them
 * into that composable each time invoke receives a Composer. Three changed masks travel with the
 * arguments, and only the first gets bit 0 set before all three go through updateChangedFlags. No
 * field changes after construction, so repeated calls render the same values.
 */
package app.offer.ui;

import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.ui.Modifier;

import app.offer.model.InputMode;

import com.velravik.domain.features.bankaccount.models.MyBankAccount;
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType;
import com.velravik.domain.features.marketplacenew.offerview.models.OfferBankAccountDomainModel;
import com.velravik.domain.features.taxonomies.CountryDomainModel;
import com.velravik.features.marketplace.offer.model.OfferAmountException;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OfferAmountInvoker implements Function2 {

    /**
     * The TextFieldValue and the OfferAmountException lead the argument list passed to
     * offerAmountSection.
     */
    public final TextFieldValue state;
    public final OfferAmountException amountError;
    public final String offerId;
    public final String currency;
    public final String rate;
    public final BigDecimal amount;
    public final String country;
    public final String paymentReference;
    public final String note;
    public final OfferType offerType;
    public final String methodName;
    public final InputMode location;
    public final CountryDomainModel countryModel;
    public final OfferBankAccountDomainModel bankAccount;
    public final MyBankAccount myBankAccount;
    public final Modifier navigator;
    public final Function1 onAmountChange;
    public final Function1 onSelect;
    public final Function0 onBack;
    public final Function0 onNext;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    /**
     * One mask for each of the trailing ints that offerAmountSection takes after the Composer.
     */
    public final int flags;
    public final int defaultFlags;
    public final int extraFlags;

    /**
     * Strings are stored by position: str as offerId, str2 as currency, str3 as rate, str4 as
     * country, str5 as paymentReference and str6 as methodName. The four Function0 values become
     * onBack, onNext, onRetry and onDismiss in that order, and i, i2 and i3 become the three
     * masks.
     */
    public OfferAmountInvoker(TextFieldValue amountparam, OfferAmountException offerAmountException, String str, String str2, String str3, BigDecimal bigDecimal, String str4, String str5, String note, OfferType offerType, String str6, InputMode inputMode, CountryDomainModel countryDomainModel, OfferBankAccountDomainModel offerBankAccountDomainModel, MyBankAccount myBankAccount, Modifier modifier, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i, int i2, int i3) {
        this.state = amountparam;
        this.amountError = offerAmountException;
        this.offerId = str;
        this.currency = str2;
        this.rate = str3;
        this.amount = bigDecimal;
        this.country = str4;
        this.paymentReference = str5;
        this.note = note;
        this.offerType = offerType;
        this.methodName = str6;
        this.location = inputMode;
        this.countryModel = countryDomainModel;
        this.bankAccount = offerBankAccountDomainModel;
        this.myBankAccount = myBankAccount;
        this.navigator = modifier;
        this.onAmountChange = function1;
        this.onSelect = function12;
        this.onBack = function0;
        this.onNext = function02;
        this.onRetry = function03;
        this.onDismiss = function04;
        this.flags = i;
        this.defaultFlags = i2;
        this.extraFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer p0 = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // The Integer argument is unboxed but unused; only this first mask gets bit 0 forced on,
        // while defaultFlags and extraFlags go through updateChangedFlags as stored.
        int iS = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int iS2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        int iS3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.extraFlags);
        Function0 onRetry = this.onRetry;
        Function0 onDismiss = this.onDismiss;
        // Arguments follow the constructor's order exactly, with the Composer inserted after
        // onDismiss and the three recomputed masks last.
        OfferAmountScreens.offerAmountSection(this.state, this.amountError, this.offerId, this.currency, this.rate, this.amount, this.country, this.paymentReference, this.note, this.offerType, this.methodName, this.location, this.countryModel, this.bankAccount, this.myBankAccount, this.navigator, this.onAmountChange, this.onSelect, this.onBack, this.onNext, onRetry, onDismiss, p0, iS, iS2, iS3);
        return Unit.INSTANCE;
    }
}
