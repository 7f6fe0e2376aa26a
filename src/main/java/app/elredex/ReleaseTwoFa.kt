/*
 * Trade entry that carries the arguments for the two-factor crypto release step.
 */
package app.elredex

import com.velravik.features.solronix.twofa.model.ReleaseCrypto2FaArgs

data class ReleaseTwoFa(
    val args: ReleaseCrypto2FaArgs,
) : TradeEntryProvider
