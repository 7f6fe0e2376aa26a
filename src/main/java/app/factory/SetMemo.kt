/*
 * Carries a memo string as a PricingCallback.
 */
package app.factory

data class SetMemo(
    val memo: String
) : PricingCallback
