/*
 * Composable lambda for a lazy list item that reads the balance in a KycState. Variant 0 draws it
 * with CryptoBalanceUtils.showBalance, and any other variant draws a label-value row of crypto
 * code, fiat code and market price. The first argument is not read; the second is the Composer and
 * the third the change flags.
 */
package app.lambdas;

import app.kyc.actions.KycState;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import app.ui4.CryptoBalanceUtils;
import app.ui4.LabelValueComposables;

import com.velravik.domain.features.home.model.CryptoCurrencyBalance;

import kotlin.Unit;

public final class CryptoBalanceRow implements Function3 {
   public final int variant;
   public final KycState state;

   public CryptoBalanceRow(KycState state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      switch (this.variant) {
         case 0:
            {
               Composer composer = (Composer) o1;
               // Masking with 0x11 keeps bits 0 and 4, and the body is skipped only when bit 4 is
               // set, bit 0 is clear and the composer allows skipping. For example, flags 16 give
               // 16 and may skip, while flags 17 give 17 and the body runs.
               if ((((Number) o2).intValue() & 0x11) == 16 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  KycState state = this.state;
                  CryptoBalanceUtils.showBalance(state.balance, state.flagTwo, null, composer, 0);
               }
               return Unit.INSTANCE;
            }
         default:
            {
               Composer composer = (Composer) o1;
               if ((((Number) o2).intValue() & 0x11) == 16 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  KycState state = this.state;
                  String cryptoCode = state.balance.getCryptoCode();
                  CryptoCurrencyBalance balance = state.balance;
                  LabelValueComposables.showLabelValue(cryptoCode, balance.getFiatCode(), balance.getMarketPrice(),
                        androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier.Companion, 0.0F, 32, 0.0F, 0.0F, 13), composer, 3072);
               }
               return Unit.INSTANCE;
            }
      }
   }
}
