/*
 * Effect carrying a bitcoin balance as text, typed as a KycVerification effect.
 */
package app.kyc.actions

data class LightningSendout(
    val bitcoinBalance: String,
) : KycVerification
