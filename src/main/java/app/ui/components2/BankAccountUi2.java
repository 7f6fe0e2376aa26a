/*
 * Builds a one-line bank account description and draws it through Q3_2.a, with a title from string
 * resource 2132018269 and the onClick callback. A second helper shows a dialog fragment.
 * AccountDescription follows Compose's restart-group protocol: it merges each argument's change
 * state into dirty, skips the body when nothing changed, and ends by registering its scope with
 * the same arguments. The description string is cached in the composer and rebuilt only when an
 * input it depends on changes.
 */
package app.ui.components2;

import kotlin.collections.ArraysKt;
import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.velravik.domain.features.bankaccount.models.MyBankAccount;
import com.velravik.domain.features.taxonomies.CountryDomainModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public abstract class BankAccountUi2 {
    /**
     * changed packs a three-bit slot per parameter, starting at bit 1: currency at bits 1–3,
     * countryDomainModel at 4–6, myBankAccount at 7–9, onClick at 10–12 and modifier at 13–15. A
     * slot the caller left at zero is filled from the composer. For example, currency gets 4 if it
     * differs from the last composition and 2 if it is equal.
     */
    public static final void AccountDescription(String currency, CountryDomainModel countryDomainModel, MyBankAccount myBankAccount, Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        int dirty;
        String countryName;
        composer.startRestartGroup(-902378697);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(currency) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(countryDomainModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(myBankAccount) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            if (composer.changed(modifier)) {
                dirty |= 16384;
            } else {
                dirty |= 8192;
            }
        }
        // 0x2493 keeps bit 0 and the low bit of each slot. 9362 is 2|16|128|1024|8192, the value
        // when all five arguments are unchanged. Only in that case, and with getSkipping() true,
        // is the earlier output reused.
        if ((dirty & 0x2493) != 9362 || !composer.getSkipping()) {
            Resources resources = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
            composer.startReplaceGroup(-654560031);
            // Only currency's state is taken from dirty. The resources, the account and the
            // country are compared again here, so a new account with an unchanged currency still
            // rebuilds the text.
            boolean invalid = (dirty & 0xe) == 4 | (composer.changed(resources) | composer.changed(myBankAccount) | composer.changed(countryDomainModel));
            Object description = composer.rememberedValue();
            // The cached description is reused unless invalid is true or the cache holds androidx.compose.runtime.Composer.Companion.getEmpty().
            // A rebuilt description is stored back.
            if (invalid || description == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                if (myBankAccount != null) {
                    // The bank name, currency code and account number are joined with a comma and
                    // a space. A limit of -1 cuts no element, so the ellipsis argument is never
                    // inserted.
                    description = CollectionsKt.joinToString(ArraysKt.asList(new String[]{myBankAccount.getBankAccount().getBank().getName(),
                            myBankAccount.getCurrencyCode(), myBankAccount.getBankAccount().getAccountNumber()}), ", ", "", "", -1, "...", null);
                } else {
                    if (countryDomainModel != null) {
                        countryName = countryDomainModel.getName();
                    } else {
                        countryName = null;
                    }
                    if (countryName == null) {
                        countryName = "";
                    }
                    // A missing country, or a country whose name is null, supplies an empty string
                    // as the first format argument. Currency is the second.
                    description = resources.getString(2132018270, countryName, currency);
                }
                composer.updateRememberedValue(description);
            }
            String descriptionText = (String) description;
            composer.endReplaceGroup();
            // Shifting dirty right by three and masking with 0x1f80 moves the onClick and modifier
            // slots from bits 10–15 down to bits 7–12, where Q3_2.a reads them.
            Q3_2.a(dirty >> 3 & 0x1f80, composer, modifier, c6.q3_2.b(2132018269, composer), descriptionText, onClick);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Dg.p_2(currency, countryDomainModel, myBankAccount, onClick, modifier, changed, 4));
        }
    }

    /**
     * Shows the dialog with a null tag unless fragmentManager.isStateSaved() returns true.
     */
    public static void showDialogIfNotShown(androidx.fragment.app.DialogFragment dialog, androidx.fragment.app.FragmentManager fragmentManager) {
        // DialogFragment.show commits a fragment transaction, and a commit after the manager has
        // saved its state throws IllegalStateException, so the call is dropped instead.
        if (fragmentManager.isStateSaved()) {
            return;
        }
        dialog.show(fragmentManager, null);
    }
}
