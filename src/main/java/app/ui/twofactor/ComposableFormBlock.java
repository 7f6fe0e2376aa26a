/*
 * A Compose content lambda captures the arguments of one of three form composables and replays
 * them when invoked. Each constructor fixes classId and packs its parameters into the same nine
 * untyped slots, and invoke casts the slots back in the order that constructor stored them. A
 * slot's name says nothing reliable about what it holds: in the all-String constructor every slot
 * is a String, and the TwoFactorAuthMethod constructor keeps a String in $onModeToggle.
 */
package app.ui.twofactor;

import app.lambdas2.ConvertMode;

import app.ui4.CryptoComposablesKt;
import app.ui4.OfferComposables;
import app.ui4.TwoFactorAuthComponents;

import settings.TwoFactorSettings;

import com.velravik.domain.features.usersettings.TwoFactorAuthMethod;
import com.velravik.domain.features.wallet.CryptoCurrency;

import androidx.compose.ui.Modifier;

import app.input.Amount;

import androidx.compose.foundation.ScrollState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComposableFormBlock implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    public final Object $onAmountChanged;
    public final Object $onModeToggle;
    public final Object $primaryLabel;
    public final Object $primaryValue;
    public final Object $subject;
    public final Object $secondaryValue;
    public final Object $secondaryLabel;
    public final int classId;

    /**
     * This constructor sets classId 2 and stores the CryptoAmountField arguments. The two
     * Function1 values land in $onAmountChanged and then $onModeToggle, and invoke passes them
     * back in that same order, so swapping the assignments here swaps the callbacks.
     */
    public ComposableFormBlock(ConvertMode convertMode, CryptoCurrency cryptoCurrency, Amount amount, ScrollState scrollState, Function0 function0, Function1 function1, Function1 function12, Modifier modifier, int i) {
        this.classId = 2;
        this.$subject = convertMode;
        this.$primaryValue = cryptoCurrency;
        this.$primaryLabel = amount;
        this.$secondaryValue = scrollState;
        this.$secondaryLabel = function0;
        this.$onAmountChanged = function1;
        this.$onModeToggle = function12;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    /**
     * This constructor sets classId 0 and stores the TwoFactorMethodSection arguments; the fourth
     * string, str4, goes to $onModeToggle and the callback goes to $onAmountChanged.
     */
    public ComposableFormBlock(TwoFactorAuthMethod twoFactorAuthMethod, TwoFactorSettings cryptoAddress, String str, String str2, String str3, String str4, Function1 function1, Modifier modifier, int i) {
        this.classId = 0;
        this.$subject = twoFactorAuthMethod;
        this.$primaryValue = cryptoAddress;
        this.$primaryLabel = str;
        this.$secondaryValue = str2;
        this.$secondaryLabel = str3;
        this.$onModeToggle = str4;
        this.$onAmountChanged = function1;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    /**
     * This constructor sets classId 1 and stores seven Strings, which invoke reads back as str
     * through str7 in constructor order.
     */
    public ComposableFormBlock(String str, String str2, String str3, String str4, String str5, String str6, String str7, Modifier modifier, int i) {
        this.classId = 1;
        this.$primaryLabel = str;
        this.$secondaryValue = str2;
        this.$secondaryLabel = str3;
        this.$onModeToggle = str4;
        this.$subject = str5;
        this.$primaryValue = str6;
        this.$onAmountChanged = str7;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the captured flags is set and the result normalised; each callee gets this
        // value as its flags argument.
        int iS = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Modifier modifier = this.$modifier;
        // Cases 0 and 1 are explicit; classId 2, set by the first constructor, is the value that
        // reaches default.
        switch (this.classId) {
            case 0:
                Function1 function1 = (Function1) this.$onAmountChanged;
                // These casts mirror the second constructor's parameter types; a mismatch would
                // throw ClassCastException here at composition time, not at construction.
                TwoFactorAuthComponents.TwoFactorMethodSection((TwoFactorAuthMethod) this.$subject, (TwoFactorSettings) this.$primaryValue, (String) this.$primaryLabel, (String) this.$secondaryValue, (String) this.$secondaryLabel, (String) this.$onModeToggle, function1, modifier, composer, iS);
                return Unit.INSTANCE;
            case 1:
                String str = (String) this.$onAmountChanged;
                // OfferPriceInfo takes one extra trailing int after the flags, passed as 0.
                OfferComposables.OfferPriceInfo((String) this.$primaryLabel, (String) this.$secondaryValue, (String) this.$secondaryLabel, (String) this.$onModeToggle, (String) this.$subject, (String) this.$primaryValue, str, modifier, composer, iS, 0);
                return Unit.INSTANCE;
            default:
                Function1 function12 = (Function1) this.$onModeToggle;
                CryptoComposablesKt.CryptoAmountField((ConvertMode) this.$subject, (CryptoCurrency) this.$primaryValue, (Amount) this.$primaryLabel, (ScrollState) this.$secondaryValue, (Function0) this.$secondaryLabel, (Function1) this.$onAmountChanged, function12, modifier, composer, iS);
                return Unit.INSTANCE;
        }
    }
}
