/*
 * Holds the arguments for one of two composables and calls that composable when invoked with a
 * composer. The first constructor sets variant 0 and stores three Function0 values in offersList,
 * filtersRow and paymentMethodsList. The second sets variant 1 and stores a CryptoCurrency, a
 * CurrencyItemDomainModel and a PaymentMethodData in those same Object fields. invoke checks
 * variant, casts the three fields back to the types its constructor stored, and calls
 * OfferActions.ActionSheet or TelteRexComposablesKt.PaymentMethodCard with recomputed change
 * flags.
 */
package app.ui.components;

import app.ui4.TelteRexComposablesKt;

import com.velravik.domain.features.wallet.CryptoCurrency;
import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData;

import app.currency.domain.CurrencyItemDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TelteRexContent implements Function2 {

   /**
    * Set only by the constructors, to 0 or 1; invoke treats any value other than 0 as variant 1.
    */
   public final int variant;
   public final String currencyCode;
   public final Function0 onClick;
   public final Function0 onBack;
   public final Function0 onRetry;
   public final Function0 onDone;
   /**
    * Typed Object because its content depends on the variant; reading it as the wrong type throws
    * ClassCastException in invoke.
    */
   public final Object offersList;
   public final Object filtersRow;
   public final Object paymentMethodsList;
   public final boolean expanded;
   public final androidx.compose.ui.Modifier modifier;
   public final int updateFlags;

   /* Constructor for the currencyCode version */
   public TelteRexContent(
      String currencyCode,
      Function0 onClick,
      Function0 onBack,
      Function0 onRetry,
      Function0 onDone,
      Function0 offersList,
      Function0 filtersRow,
      Function0 paymentMethodsList,
      boolean expanded,
      androidx.compose.ui.Modifier modifier,
      int updateFlags
   ) {
      // Fixing variant here keeps the casts in invoke matching what this constructor stored.
      this.variant = 0;
      this.currencyCode = currencyCode;
      this.onClick = onClick;
      this.onBack = onBack;
      this.onRetry = onRetry;
      this.onDone = onDone;
      this.offersList = offersList;
      this.filtersRow = filtersRow;
      this.paymentMethodsList = paymentMethodsList;
      this.expanded = expanded;
      this.modifier = modifier;
      this.updateFlags = updateFlags;
   }

   /* Constructor for the CryptoCurrency version */
   public TelteRexContent(
      CryptoCurrency cryptoCurrency,
      Function0 onClick,
      String currencyCode,
      CurrencyItemDomainModel currencyItem,
      PaymentMethodData paymentMethodData,
      boolean expanded,
      Function0 onBack,
      Function0 onRetry,
      Function0 onDone,
      androidx.compose.ui.Modifier modifier,
      int updateFlags
   ) {
      // Parameter order differs from field order: the CryptoCurrency comes first and lands in
      // offersList, and currencyItem lands in filtersRow.
      this.variant = 1;
      this.currencyCode = currencyCode;
      this.onClick = onClick;
      this.onBack = onBack;
      this.onRetry = onRetry;
      this.onDone = onDone;
      this.offersList = cryptoCurrency;
      this.filtersRow = currencyItem;
      this.paymentMethodsList = paymentMethodData;
      this.expanded = expanded;
      this.modifier = modifier;
      this.updateFlags = updateFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      if (variant == 0) {
         // currencyCode version
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
         // Bit 0 is set before updateChangedFlags, so updateFlags 16 is passed in as 17.
         int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(updateFlags | 1);

         boolean isExpanded = expanded;
         androidx.compose.ui.Modifier contentModifier = modifier;

         // Arguments follow the first constructor's parameter order, with composer and flags
         // appended.
         OfferActions.ActionSheet(
            currencyCode,
            onClick,
            onBack,
            onRetry,
            onDone,
            (Function0) offersList,
            (Function0) filtersRow,
            (Function0) paymentMethodsList,
            isExpanded,
            contentModifier,
            composer,
            changed
         );
         return Unit.INSTANCE;
      } else {
         // CryptoCurrency version
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
         int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(updateFlags | 1);

         Function0 done = onDone;
         androidx.compose.ui.Modifier contentModifier = modifier;

         // Arguments follow the second constructor's parameter order, so the casts of offersList,
         // filtersRow and paymentMethodsList restore its first, fourth and fifth parameters.
         TelteRexComposablesKt.PaymentMethodCard(
            (CryptoCurrency) offersList,
            onClick,
            currencyCode,
            (CurrencyItemDomainModel) filtersRow,
            (PaymentMethodData) paymentMethodsList,
            expanded,
            onBack,
            onRetry,
            done,
            contentModifier,
            composer,
            changed
         );
         return Unit.INSTANCE;
      }
   }
}
