package app.wallet.events;

import kotlin.Pair;
import kotlin.collections.a0_2;

public abstract class CryptoRates {
   public static final Object rates;

   static {
      // Both stablecoins share the same boxed value
      Double stablecoinRate;
      // Fixed rates keyed by ticker; changing USDT's value here also changes USDC's.
      rates = a0_2.c(new Pair<>("BTC", 5.46E-5), new Pair<>("ETH", 0.0015), new Pair<>("USDT", stablecoinRate = 0.5), new Pair<>("USDC", stablecoinRate));
   }
}
