/*
 * Text watcher whose only working callback is onTextChanged, which branches on the index fixed at
 * construction. Both branches first post RateMode.ALTERNATE to the view model's uiEventLiveData.
 * Index 0 then hands the raw text to onAmountChanged. Any other index parses the text as an amount
 * and multiplies it by the exchange rate from initialRate. It then formats the product in
 * fromCurrency, sends a one-time analytics event, and passes everything to updateInputField as a
 * RECEIVE update.
 */
package hedging.convert;

import android.text.Editable;
import android.text.TextWatcher;

import app.formatting.AmountFormattingKt;

import com.velravik.domain.features.wallet.CryptoCurrency;

import app.analytics.params.AnalyticsEvent;
import app.analytics.params.HedgingScreenTracker;
import app.analytics.params.TypeEvent;

import app.receiver.ListenerGroup;
import app.receiver.NamedValue;

import app.ui3.AppModuleHelper;

import app.wallet.model.ExchangeRates;
import app.wallet.rates.ExchangeRateCalculator;

import java.util.Arrays;

public final class AmountTextWatcher implements TextWatcher {
    public final HedgingConvertFragment reference;
    public final int index;

    public AmountTextWatcher(HedgingConvertFragment value, int provider) {
        this.index = provider;
        this.reference = value;
    }

    // Empty handlers, not called
    private void afterConvertTextChanged(Editable text) {}

    private void afterReceiveTextChanged(Editable text) {}

    private void beforeConvertTextChanged(int start, int count, int after, CharSequence text) {}

    private void beforeReceiveTextChanged(int start, int count, int after, CharSequence text) {}

    @Override
    public void afterTextChanged(Editable text) {
        int index = this.index;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int factory, int index, int precedingCharacter) {
        int mode = this.index;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        HedgingConvertFragment hedgingConvertFragment = reference;
        // Index 0 takes this branch. Every other index, including negative ones, falls to the
        // conversion path below.
        if (index == 0) {
            AppModuleHelper appModuleHelper = HedgingConvertFragment.KEY;
            HedgingConvertViewModel viewModel = hedgingConvertFragment.getViewModel();
            RateMode rateMode = RateMode.ALTERNATE;
            // LiveData.setValue delivers synchronously and must run on the main thread, where
            // TextWatcher callbacks are called.
            viewModel.uiEventLiveData.setValue(rateMode);
            viewModel.onAmountChanged(charSequence);
            return;
        }
        AppModuleHelper appModuleHelper = HedgingConvertFragment.KEY;
        HedgingConvertViewModel viewModel = hedgingConvertFragment.getViewModel();
        RateMode rateMode = RateMode.ALTERNATE;
        viewModel.uiEventLiveData.setValue(rateMode);
        String text = String.valueOf(charSequence);
        double amount = AmountFormattingKt.parseAmount(text);
        CryptoCurrency toCurrency = viewModel.toCurrency;
        CryptoCurrency fromCurrency = viewModel.fromCurrency;
        ExchangeRates rateCalc = viewModel.initialRate;
        // getClass() here only forces a NullPointerException when rateCalculator is null.
        // getExchangeRate itself is static.
        viewModel.rateCalculator.getClass();
        // The currencies are passed as toCurrency and then fromCurrency, matching the direction in
        // which the typed amount is converted below.
        double rate = ExchangeRateCalculator.getExchangeRate(rateCalc, toCurrency, fromCurrency);
        // An infinite rate is replaced by 0. Amount 2 at rate 1.5 formats 3.0 in fromCurrency,
        // while amount 2 at an infinite rate formats 0.0.
        String convertedAmount = AmountFormattingKt.formatAmount(amount * (Double.isInfinite(rate) ? 0.0d : rate), viewModel.fromCurrency);
        // The flag is cleared before tracking, so the event is sent only on the first change while
        // the flag is true.
        if (viewModel.isFirstChange) {
            viewModel.isFirstChange = false;
            String currencyName = viewModel.toCurrency.toString();
            HedgingScreenTracker analytics = viewModel.analytics;
            analytics.getClass();
            // Copying a one-element array gives a new array of the same length that holds only the
            // TypeEvent for toCurrency's string.
            NamedValue[] params = Arrays.copyOf(new NamedValue[]{new TypeEvent(currencyName)}, 1);
            AnalyticsEvent event = new AnalyticsEvent("hedging_screen_convert_enter_receive", params);
            ListenerGroup tracker = analytics.tracker;
            tracker.track(event);
        }
        // Passes both the original characters and their String form, along with the converted
        // amount formatted in fromCurrency.
        viewModel.updateInputField(TransferType.RECEIVE, charSequence, convertedAmount, text);
    }
}
