package Dg;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.components2.BankAccountUi2;

import com.velravik.domain.features.bankaccount.models.MyBankAccount;
import com.velravik.domain.features.taxonomies.CountryDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the bank account composables; kind picks the composable. Kind 4 composes
 * BankAccountUi2.AccountDescription again with the same arguments, the change flags forced.
 */
public final class p_2 implements Function2<Composer, Integer, Unit> {
    public final String currency;
    public final CountryDomainModel country;
    public final MyBankAccount account;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public p_2(String currency, CountryDomainModel country, MyBankAccount account, Function0 onClick, Modifier modifier, int changed, int kind) {
        this.currency = currency;
        this.country = country;
        this.account = account;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        if (kind == 4) {
            BankAccountUi2.AccountDescription(currency, country, account, onClick, modifier, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
