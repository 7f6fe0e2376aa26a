/*
 * Suspend lambda that formats both sides of a conversion result for the amount field and refreshes
 * the view model. A new instance per invoke carries the result in item alongside the captured view
 * model and currency. It ends by starting polling and setting errorState to Rating.INSTANCE3, with
 * no minimum check.
 */
package sendout4;

import app.ui.components2.SettingsRows;

import app.ui4.TelteRexComposablesKt;

import app.wallet.events.ExchangeDirection;
import app.wallet.events.Rating;
import app.wallet.events.Wallet;
import app.wallet.events.ConvertedValue;

import sendout2.SendoutConvertCurrencyDomainModel;

import com.velravik.domain.features.wallet.CryptoCurrency;

import app.util.StateUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FiatAmountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object item;
   public final SendoutViewModel viewModel;
   public final CryptoCurrency currency;

   public FiatAmountCoroutine(SendoutViewModel viewModel, CryptoCurrency currency, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.currency = currency;
   }

   @Override
   public final Continuation create(Object item, Continuation continuation) {
      FiatAmountCoroutine coroutine = new FiatAmountCoroutine(this.viewModel, this.currency, continuation);
      coroutine.item = item;
      return coroutine;
   }

   @Override
   public final Object invoke(Object item, Object continuation) {
      // Fails with ClassCastException unless the item is a SendoutConvertCurrencyDomainModel.
      return ((FiatAmountCoroutine)this.create((SendoutConvertCurrencyDomainModel)item, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SettingsRows.throwOnFailure(result);
      SendoutConvertCurrencyDomainModel item = (SendoutConvertCurrencyDomainModel)this.item;
      SendoutViewModel viewModel = this.viewModel;
      String amount;
      String converted;
      // The direction decides which side is the entered amount: in crypto-to-fiat the source is
      // formatted with the stored currency and mode 1, the target with no currency and mode 3;
      // otherwise the roles swap.
      if (viewModel.conversionMode == ExchangeDirection.CRYPTO_TO_FIAT) {
         amount = TelteRexComposablesKt.normalizeAmount(item.getFrom().getAmount(), this.currency, 1);
         converted = TelteRexComposablesKt.normalizeAmount(item.getTo().getAmount(), null, 3);
      } else {
         amount = TelteRexComposablesKt.normalizeAmount(item.getTo().getAmount(), null, 3);
         converted = TelteRexComposablesKt.normalizeAmount(item.getFrom().getAmount(), this.currency, 1);
      }

      // The converted field gets the formatted counterpart prefixed with the approximately-equal
      // sign, next to the same text unprefixed.
      viewModel.updateAmount(null, null, null, null, null, Wallet.INSTANCE, amount, new ConvertedValue(StateUtils.concat("\u2248 ", converted), converted));
      viewModel.startPolling();
      viewModel.errorState.setValue(Rating.INSTANCE3);
      return Unit.INSTANCE;
   }
}
