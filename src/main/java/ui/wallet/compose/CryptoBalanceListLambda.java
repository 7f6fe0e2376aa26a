/*
 * Draws one balance row per CryptoCurrencyBalance inside a column, in list order. For each entry
 * it resolves the CryptoCurrency from its code, loads that currency's icon and builds a click
 * action that carries the balance to onBalanceClick. It then passes BalanceRow the codes, amounts,
 * name and visibility flag. Only the BTC row gets trailing content, a kind 0 ComposeIconLambda
 * around onEmptyClick. A PaddedBox separates each row from the next.
 */
package ui.wallet.compose;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

import app.ui.widgets.BalanceRows;
import app.ui.components2.BoxLayouts;
import app.ui.components2.IconResource;

import app.home.balances.BalanceActionInvoker;

import androidx.compose.ui.graphics.painter.Painter;

import com.velravik.domain.features.home.model.CryptoCurrencyBalance;
import com.velravik.domain.features.wallet.CryptoCurrency;

import java.util.List;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import currency.CurrencyResources;

import app.currency.CurrencyCodeMapper;

public final class CryptoBalanceListLambda implements Function3 {

    /**
     * Rows follow this list's order; an empty list draws nothing.
     */
    public final List<CryptoCurrencyBalance> balances;

    public final CurrencyResources iconResolver;

    /**
     * Handed unchanged to every BalanceRow.
     */
    public final boolean isBalanceVisible;

    /**
     * Wrapped with the row's balance in a BalanceActionInvoker of kind 2 to form that row's click
     * action.
     */
    public final Function1 onBalanceClick;

    /**
     * Used only by the BTC row's trailing content.
     */
    public final Function0 onEmptyClick;

    public CryptoBalanceListLambda(List<CryptoCurrencyBalance> list, CurrencyResources localImageResource, boolean visible, Function1 onClick, Function0 onIconClick) {
        this.balances = list;
        this.iconResolver = localImageResource;
        this.isBalanceVisible = visible;
        this.onBalanceClick = onClick;
        this.onEmptyClick = onIconClick;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        ColumnScope columnScope = (ColumnScope) arg0;
        Composer composer = (Composer) arg1;
        // When the flags masked with 0x11 equal 16 and composer.getSkipping() holds, composer.skipToGroupEnd() runs
        // instead of the rows.
        if ((((Number) arg2).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List<CryptoCurrencyBalance> list = this.balances;
            int i = 0;
            for (Object next : list) {
                int index = i + 1;
                // i goes negative only after overflowing past Integer.MAX_VALUE. CollectionsKt.throwIndexOverflow() then
                // runs, and throw null aborts the loop with a NullPointerException.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                CryptoCurrencyBalance cryptoCurrencyBalance = (CryptoCurrencyBalance) next;
                String cryptoCode = cryptoCurrencyBalance.getCryptoCode();
                // The currency is looked up from the code only when composer.changed(cryptoCode) is true
                // or nothing is cached. Otherwise the cached CryptoCurrency is reused.
                composer.startReplaceGroup(-1537588811);
                boolean obj = composer.changed(cryptoCode);
                Object value2 = composer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (obj || value2 == empty) {
                    value2 = CurrencyCodeMapper.fromCode(cryptoCurrencyBalance.getCryptoCode());
                    composer.updateRememberedValue(value2);
                }
                // The cast expects fromCode to return a CryptoCurrency. The BTC check below uses
                // this cached value.
                CryptoCurrency currency = (CryptoCurrency) value2;
                composer.endReplaceGroup();
                // getClass() makes a null iconResolver throw here; the icon itself comes from the
                // static CurrencyResources.iconFor.
                iconResolver.getClass();
                Painter localImageResource = androidx.compose.ui.res.PainterResources_androidKt.painterResource(CurrencyResources.iconFor(currency), composer, 0);
                String code = cryptoCurrencyBalance.getCryptoCode();
                String cryptoBalance = cryptoCurrencyBalance.getCryptoBalance();
                String cryptoName = cryptoCurrencyBalance.getCryptoName();
                String str5 = cryptoCurrencyBalance.getFiatCode();
                String str6 = cryptoCurrencyBalance.getFiatBalance();
                androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                composer.startReplaceGroup(-1537570870);
                Function1 clickHandler = this.onBalanceClick;
                // The click action is rebuilt when the handler changes or a different balance
                // instance arrives, because changedInstance compares by identity. The
                // non-short-circuit | runs both checks every time, which keeps the composer's
                // recorded slots in the same order.
                boolean changed = composer.changed(clickHandler) | composer.changedInstance(cryptoCurrencyBalance);
                Object cachedAction = composer.rememberedValue();
                if (changed || cachedAction == empty) {
                    cachedAction = new BalanceActionInvoker(clickHandler, cryptoCurrencyBalance, 2);
                    composer.updateRememberedValue(cachedAction);
                }
                Function0 onClick = (Function0) cachedAction;
                composer.endReplaceGroup();
                androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.f_2.b(null, onClick, false, companion, 7);
                composer.startReplaceGroup(-1350425408);
                // The group is opened even when no trailing content is made, so every row has the
                // same group structure. Rows other than BTC pass null.
                androidx.compose.runtime.internal.ComposableLambda trailing = currency == CryptoCurrency.BTC
                        ? L0.l.b(1868532823, new ComposeIconLambda(onEmptyClick, 0), composer)
                        : null;
                composer.endReplaceGroup();
                BalanceRows.BalanceRow(localImageResource, code, cryptoBalance, cryptoName, str5, str6, isBalanceVisible, rowModifier, trailing, composer, 0, 0);

                composer.startReplaceGroup(-1350411385);
                // A PaddedBox follows a row only while i is below CollectionsKt.getLastIndex(list).
                if (i < CollectionsKt.getLastIndex(list)) {
                    // With three balances, lastIndex is 2, so boxes follow rows 0 and 1 and none
                    // follows row 2.
                    BoxLayouts.PaddedBox(null, 0L, 0L, 0f, composer, 0, 15);
                }
                composer.endReplaceGroup();
                // index was taken before the body ran, so i advances exactly once per element.
                i = index;
            }
        }
        return Unit.INSTANCE;
    }
}
