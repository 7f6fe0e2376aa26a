/*
 * Effect action carrying one set of hedging arguments to the screen.
 */
package app.wallet.action

import app.domain.model.HedgingArgsData2

data class Hedging(
    val args: HedgingArgsData2,
) : EffectAction
