/*
 * Handles a currency-conversion result for the send screen: it formats the converted amount,
 * checks the entered amount against a per-currency minimum and updates the view model. invoke
 * builds a fresh instance per call and stores the result in item, so runs never share it. On
 * success the view model gets an approximate converted value and polling starts; on a too-small
 * amount it gets an error and polling is not started.
 */
package sendout4;

import app.ui.components2.SettingsRows;
import app.ui.components2.SiteNavigator;

import app.ui4.TelteRexComposablesKt;

import app.wallet.events.ConvertedValue;
import app.wallet.events.CryptoRates;
import app.wallet.events.ErrorWithSymbol;
import app.wallet.events.ExchangeDirection;
import app.wallet.events.Wallet;

import androidx.lifecycle.LiveData;

import sendout2.SendoutConvertCurrencyDomainModel;

import com.velravik.domain.features.wallet.CryptoCurrency;

import app.currency.CurrencyCodeMapper;

import app.util.StateUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AmountDisplayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object item;
   public final SendoutViewModel viewModel;
   public final String title;

   public AmountDisplayCoroutine(SendoutViewModel viewModel, String title, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.title = title;
   }

   @Override
   public final Continuation create(Object item, Continuation continuation) {
      AmountDisplayCoroutine coroutine = new AmountDisplayCoroutine(this.viewModel, this.title, continuation);
      coroutine.item = item;
      return coroutine;
   }

   @Override
   public final Object invoke(Object item, Object continuation) {
      // The argument must be a SendoutConvertCurrencyDomainModel; anything else fails with
      // ClassCastException before work begins.
      return ((AmountDisplayCoroutine)this.create((SendoutConvertCurrencyDomainModel)item, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SettingsRows.throwOnFailure(result);
      SendoutConvertCurrencyDomainModel item = (SendoutConvertCurrencyDomainModel)this.item;
      SendoutViewModel viewModel = this.viewModel;
      ExchangeDirection cryptoToFiat = ExchangeDirection.CRYPTO_TO_FIAT;
      LiveData balanceState = viewModel.getBalanceState();
      String displayAmount;
      // In crypto-to-fiat mode the target amount is formatted with no currency and mode 3;
      // otherwise with the balance's currency and mode 1.
      if (viewModel.conversionMode == cryptoToFiat) {
         displayAmount = TelteRexComposablesKt.normalizeAmount(item.getTo().getAmount(), null, 3);
      } else {
         SendoutBalance balance = (SendoutBalance)balanceState.getValue();
         String balanceCode;
         if (balance != null) {
            balanceCode = balance.getCurrencyCode();
         } else {
            balanceCode = null;
         }

         // Without a balance the mapper is given an empty code.
         CryptoCurrency currency = CurrencyCodeMapper.fromCode(balanceCode == null ? "" : balanceCode);
         displayAmount = TelteRexComposablesKt.normalizeAmount(item.getTo().getAmount(), currency, 1);
      }

      boolean isCryptoToFiat = viewModel.conversionMode == cryptoToFiat;
      // The amount checked is the source amount in crypto-to-fiat mode and the target amount
      // otherwise.
      double amount = TelteRexComposablesKt.parseDoubleOrDefault(isCryptoToFiat ? item.getFrom().getAmount() : item.getTo().getAmount());
      double rate = TelteRexComposablesKt.parseDoubleOrDefault(item.getRate());
      SendoutBalance currentBalance = (SendoutBalance)balanceState.getValue();
      String currencyCode;
      if (currentBalance != null) {
         currencyCode = currentBalance.getCurrencyCode();
      } else {
         currencyCode = null;
      }

      if (currencyCode == null) {
         currencyCode = "";
      }

      // A currency missing from CryptoRates.rates gets a minimum of 0.0, which only a negative
      // parsed amount falls below.
      Double minimum = (Double)((Map)CryptoRates.rates).get(currencyCode);
      double minAmount;
      if (minimum != null) {
         minAmount = minimum;
      } else {
         minAmount = 0.0D;
      }

      SiteNavigator error;
      if (amount < minAmount) {
         // Example: with minimum 0.001, an amount of 0 yields Wallet.INSTANCE2 while 0.0005 yields
         // an ErrorWithSymbol naming the minimum.
         if (amount == 0.0D) {
            error = Wallet.INSTANCE2;
         } else {
            // Outside crypto-to-fiat the minimum is scaled by the rate before formatting: 0.001 at
            // rate 30000 formats 30.0 with CryptoCurrency.UNKNOWN.
            String minAmountStr = isCryptoToFiat
                  ? TelteRexComposablesKt.formatWithTwoDecimals(Double.valueOf(minAmount), CurrencyCodeMapper.fromCode(currencyCode))
                  : TelteRexComposablesKt.formatWithTwoDecimals(Double.valueOf(minAmount * rate), CryptoCurrency.UNKNOWN);
            String symbol = null;
            // The symbol matches the formatted minimum: the balance's currency code in
            // crypto-to-fiat mode, its fiat code otherwise, and empty without a balance.
            if (isCryptoToFiat) {
               SendoutBalance balance = (SendoutBalance)balanceState.getValue();
               if (balance != null) {
                  symbol = balance.getCurrencyCode();
               }
            } else {
               SendoutBalance balance = (SendoutBalance)balanceState.getValue();
               if (balance != null) {
                  symbol = balance.getFiatCode();
               }
            }

            error = new ErrorWithSymbol(2132018910, minAmountStr, symbol != null ? symbol : "");
         }
      } else {
         error = null;
      }

      String title = this.title;
      // The last argument is a mask of the arguments that keep their defaults
      if (error == null) {
         ConvertedValue converted = new ConvertedValue(StateUtils.concat("\u2248 ", displayAmount), item.getTo().getAmount());
         // The display text is the formatted amount prefixed with an approximately-equal sign, and
         // the raw target amount travels alongside it.
         SendoutViewModel.updateAmount(viewModel, null, null, null, null, null, Wallet.INSTANCE, title, converted, 287);
         viewModel.startPolling();
      } else {
         // The mask 415 is 287 plus 128, so one more argument, by position the converted value,
         // keeps its default.
         SendoutViewModel.updateAmount(viewModel, null, null, null, null, null, error, title, null, 415);
      }

      return Unit.INSTANCE;
   }
}
