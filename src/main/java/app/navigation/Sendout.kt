/*
 * Holds where a send was opened from, the currency and an optional user name, with its own hash
 * and text.
 */
package app.navigation

import com.velravik.domain.features.sendout.models.SendoutOpenFrom

data class Sendout(
    val openFrom: SendoutOpenFrom,
    val currencyCode: String,
    val userName: String?
) : Bound() {
    /**
     * Shortcut for sends opened from the wallet, with userName left null.
     */
    constructor(currencyCode: String) : this(SendoutOpenFrom.WALLET, currencyCode, null)

    // Hash and text use the order currencyCode, userName, openFrom
    override fun hashCode(): Int =
        (currencyCode.hashCode() * 31 + (userName?.hashCode() ?: 0)) * 31 + openFrom.hashCode()

    /**
     * Equality stays the generated one over all three fields, so it agrees with the hash above.
     */
    override fun toString(): String =
        "Sendout(currencyCode=$currencyCode, userName=$userName, openFrom=$openFrom)"
}
