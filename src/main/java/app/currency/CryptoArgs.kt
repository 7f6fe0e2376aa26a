/*
 * Wraps one crypto currency code as a value: two instances are equal, and hash alike, exactly when
 * their codes are equal.
 */
package app.currency

import app.data.Helpers
import app.ui.components2.PluginFileReader

class CryptoArgs(val cryptoCurrencyCode: String) : PluginFileReader() {

    /**
     * Only the code is compared; nothing from the base class takes part in equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CryptoArgs) {
            return false
        }


        if (cryptoCurrencyCode != other.cryptoCurrencyCode) {
            return false
        }


        return true
    }

    override fun hashCode(): Int {
        return cryptoCurrencyCode.hashCode()
    }

    override fun toString(): String {
        return Helpers.appendStringChar(StringBuilder("Args(cryptoCurrencyCode="), cryptoCurrencyCode, ')')
    }

}
