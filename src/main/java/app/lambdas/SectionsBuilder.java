/*
 * Fills a LazyListScope for a KycState by handing four composable lambdas, in a fixed order, to
 * x_2.t. They are the balance row, a WalletSheetLambda that gets the click callback and enabled
 * flag, the price row, and a WalletTransactionsLambda that gets the click callback. All four share
 * the same state object.
 */
package app.lambdas;

import app.kyc.actions.KycState;

import f0.x_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SectionsBuilder implements Function1 {
   public final KycState state;
   public final Function1 onClick;
   public final boolean enabled;

   public SectionsBuilder(KycState state, Function1 onClick, boolean enabled) {
      this.state = state;
      this.onClick = onClick;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object o) {
      androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) o;
      KycState state = this.state;
      CryptoBalanceRow balanceRow = new CryptoBalanceRow(state, 0);
      // Each ComposableLambdaImpl gets its own constant key and is tracked; the four keys all
      // differ.
      x_2.t(scope, new androidx.compose.runtime.internal.ComposableLambdaImpl(-178931897, true, balanceRow));
      boolean enabled = this.enabled;
      Function1 onClick = this.onClick;
      WalletSheetLambda sheet = new WalletSheetLambda(state, onClick, enabled, 0);
      x_2.t(scope, new androidx.compose.runtime.internal.ComposableLambdaImpl(2011027312, true, sheet));
      CryptoBalanceRow priceRow = new CryptoBalanceRow(state, 1);
      x_2.t(scope, new androidx.compose.runtime.internal.ComposableLambdaImpl(1181378319, true, priceRow));
      WalletTransactionsLambda transactions = new WalletTransactionsLambda(state, onClick, 1);
      x_2.t(scope, new androidx.compose.runtime.internal.ComposableLambdaImpl(351729326, true, transactions));
      return Unit.INSTANCE;
   }
}
