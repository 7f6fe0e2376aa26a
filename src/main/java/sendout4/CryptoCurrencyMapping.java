/*
 * Maps CryptoCurrency ordinals to switch cases: BTC to 1, ETH to 2, others to 0; the catches keep
 * the table built if a constant is absent at runtime.
 */
package sendout4;

import com.velravik.domain.features.wallet.CryptoCurrency;

public abstract class CryptoCurrencyMapping {
   public static final int[] $SwitchMap$com$velravik$domain$features$wallet$CryptoCurrency;

   static {
      int[] ordinals = new int[CryptoCurrency.values().length];
      try {
         ordinals[CryptoCurrency.BTC.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[CryptoCurrency.ETH.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$velravik$domain$features$wallet$CryptoCurrency = ordinals;
   }
}
