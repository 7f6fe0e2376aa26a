/*
 * Replays one of three wallet composables with six stored arguments and flags. Kind 0 draws a
 * ListItemRow, the same row CurrencyItemContent draws; kind 1 draws the transaction details
 * screen; any other kind draws the conversion amount row. The two-argument invoke unboxes and
 * forwards, and the second invoke ignores its changed argument in favour of the stored flags with
 * the lowest bit set.
 */
package app.ui.components;

import com.velravik.domain.features.wallet.CryptoCurrency;
import com.velravik.featurewallet.wallets.models.TransactionModel;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import app.limits.TransferDirection;
import androidx.compose.runtime.Composer;

import app.ui4.ConvertAmountRow;
import app.ui4.HomeListScreen;
import app.ui.components2.StringResources;
import app.trade2.TransactionDetailsScreenKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WalletComposableInvoker
implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Field order does not follow the names: for the conversion row, third holds the target amount
     * and fourth holds the currency set.
     */
    public final Object fourth;
    public final Object fifth;
    public final Object third;
    public final Object sixth;
    public final int changedFlags;

    /**
     * Builds kind 2, storing availableCurrencies in fourth and targetAmount in third.
     */
    public WalletComposableInvoker(CryptoCurrency cryptoCurrency, String amount, Set availableCurrencies, CryptoCurrency targetCurrency, String targetAmount, TransferDirection transferDirection, int changedFlags) {
        this.kind = 2;
        this.first = cryptoCurrency;
        this.second = amount;
        this.fourth = availableCurrencies;
        this.fifth = targetCurrency;
        this.third = targetAmount;
        this.sixth = transferDirection;
        this.changedFlags = changedFlags;
    }

    /**
     * General form for kinds 0 and 1, whose slots are passed to the composable in declared order.
     */
    public WalletComposableInvoker(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return this.invoke((Composer)object, ((Number)object2).intValue());
    }

    public final Object invoke(Composer composer, int changed) {
        switch (this.kind) {
            case 0: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HomeListScreen.ListItemRow((Painter)this.first, (String)this.second, (String)this.third, (String)this.fourth, (String)this.fifth, (Modifier)this.sixth, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TransactionDetailsScreenKt.TransactionDetailsScreen((TransactionModel)this.first, (Function0)this.second, (Function1)this.third, (Function1)this.fourth, (Function1)this.fifth, (Function1)this.sixth, composer, flags);
                return Unit.INSTANCE;
            }
            // Reads fourth before fifth and third, so the Set reaches ConvertAmountRow third and
            // the target amount fifth, matching the kind 2 constructor's parameter order. Kinds 0
            // and 1 need no such reordering.
            default: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ConvertAmountRow.Content((CryptoCurrency)this.first, (String)this.second, (Set)this.fourth, (CryptoCurrency)this.fifth, (String)this.third, (TransferDirection)this.sixth, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
