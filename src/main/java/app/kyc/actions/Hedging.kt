/*
 * Effect that opens hedging, carrying arguments built from a crypto code.
 */
package app.kyc.actions

import app.domain.model.HedgingArgsData2

data class Hedging(
    val args: HedgingArgsData2
) : KycVerification
