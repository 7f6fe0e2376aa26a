/*
 * Suspend lambda that takes a conversion result and hands the code of its source currency to the
 * PaymentListBuilder callback. create copies the callback into a fresh instance holding the item,
 * and invoke runs it at once.
 */
package sendout4;

import app.ui.components2.SettingsRows;

import app.paymentmethod.picker.PaymentListBuilder;

import sendout2.SendoutConvertCurrencyDomainModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BeneficiaryInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object item;
   public final PaymentListBuilder onResult;

   public BeneficiaryInfoCoroutine(PaymentListBuilder onResult, Continuation continuation) {
      super(2, continuation);
      this.onResult = onResult;
   }

   @Override
   public final Continuation create(Object item, Continuation continuation) {
      BeneficiaryInfoCoroutine coroutine = new BeneficiaryInfoCoroutine(this.onResult, continuation);
      coroutine.item = item;
      return coroutine;
   }

   @Override
   public final Object invoke(Object item, Object continuation) {
      // Fails with ClassCastException unless the item is a SendoutConvertCurrencyDomainModel.
      return ((BeneficiaryInfoCoroutine)this.create((SendoutConvertCurrencyDomainModel)item, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SettingsRows.throwOnFailure(result);
      // A null from getFrom or getCurrency throws NullPointerException, and the callback never
      // runs.
      String currencyCode = ((SendoutConvertCurrencyDomainModel)this.item).getFrom().getCurrency().getCode();
      // The callback's return value is ignored; the lambda completes with Unit.
      this.onResult.invoke(currencyCode);
      return Unit.INSTANCE;
   }
}
