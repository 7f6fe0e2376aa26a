/*
 * Holds a fixed map from four coin symbols to rates, built once when the class loads, with USDT
 * and USDC both at 0.5.
 */
package app.wallet.events;

import kotlin.collections.MapsKt;
import kotlin.Pair;

public abstract class CryptoRates {
   public static final Object rates;

   static {
      // Both stablecoins share the same boxed value
      Double stablecoinRate;
      rates = MapsKt.mapOf(new Pair<>("BTC", 5.46E-5), new Pair<>("ETH", 0.0015), new Pair<>("USDT", stablecoinRate = 0.5), new Pair<>("USDC", stablecoinRate));
   }
}
