/*
 * Suspend lambda that turns an entered amount, its currency and a ConvertState into a formatted
 * string in the other currency. Each invoke copies the three inputs into a fresh instance and runs
 * invokeSuspend at once. invokeSuspend picks the display currency from the entered one, fills in
 * defaults, calls LightningInvoiceViewModel.convertAmount and then formats the result.
 */
package app.factory;

import app.convert.state.ConvertState;

import app.ui.components2.ResultUtils;
import app.ui.components2.SettingsRows;

import app.ui4.CryptoCurrencyMapper;
import app.ui4.TelteRexComposablesKt;

import com.velravik.domain.features.wallet.CryptoCurrency;

import java.math.BigDecimal;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import lightning.CurrencyCode;

public final class ConvertAmountCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {

    public CurrencyCode amount;
    public BigDecimal value;
    public ConvertState nestedClazz;
    public final LightningInvoiceViewModel viewModel;

    public ConvertAmountCoroutine(LightningInvoiceViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(4, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object currency, Object value, Object state, Object completion) {
        // A new instance per call keeps the inputs of overlapping calls apart; the receiving
        // instance only supplies viewModel.
        ConvertAmountCoroutine coroutine = new ConvertAmountCoroutine(this.viewModel, (kotlin.coroutines.Continuation) completion);
        coroutine.amount = (CurrencyCode) currency;
        coroutine.value = (BigDecimal) value;
        coroutine.nestedClazz = (ConvertState) state;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(result);
        CurrencyCode currencyCode = this.amount;
        BigDecimal value = this.value;
        ConvertState convertState = this.nestedClazz;
        this.viewModel.getClass();
        int ordinal = currencyCode.ordinal();
        // Currency used to format the converted value.
        CurrencyCode currencyCode2;
        // Ordinal 0 formats as USD and ordinal 1 as BTC; any other ordinal throws
        // NoWhenBranchMatchedException.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            currencyCode2 = CurrencyCode.BTC;
        } else {
            currencyCode2 = CurrencyCode.USD;
        }
        CryptoCurrency cryptoCurrency = CryptoCurrencyMapper.toCryptoCurrency(currencyCode2);
        // A null entry counts as zero, so an empty field converts as 0 instead of failing.
        BigDecimal enteredValue = value == null ? BigDecimal.ZERO : value;
        BigDecimal rate = (BigDecimal) ResultUtils.getOrNull(convertState);
        // With no rate from getOrNull, a rate of 1 is used; for example, an entry of 2.5 with no
        // rate calls convertAmount(code, 2.5, 1).
        BigDecimal btcAmount = LightningInvoiceViewModel.convertAmount(currencyCode, enteredValue, rate == null ? BigDecimal.ONE : rate);
        return TelteRexComposablesKt.formatWithTwoDecimals(btcAmount, cryptoCurrency);
    }
}
