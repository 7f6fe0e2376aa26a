/*
 * Holds the fields of a transfer, with equals, hashCode and toString written by hand over all six
 * properties, as a data class would generate them.
 */
package app.state

import app.blockchain.BlockchainType
import app.ui.components2.PluginFileReader

class TransferArgs(
    val amount: String,
    val userName: String?,
    val cryptoAddress: String?,
    val fiatCurrencyCode: String,
    val currencyCode: String,
    val blockchainType: BlockchainType?
) : PluginFileReader() {
    /**
     * Two instances are equal only when all six fields match. Two nulls in the same nullable field
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferArgs) return false

        if (amount != other.amount) return false
        if (userName != other.userName) return false
        if (cryptoAddress != other.cryptoAddress) return false
        if (fiatCurrencyCode != other.fiatCurrencyCode) return false
        if (currencyCode != other.currencyCode) return false
        if (blockchainType != other.blockchainType) return false

        return true
    }

    /**
     * Combines the fields in declaration order with factor 31, and a null field adds 0 at its
     * step. Equal objects therefore always give equal hashes.
     */
    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (cryptoAddress?.hashCode() ?: 0)
        result = 31 * result + fiatCurrencyCode.hashCode()
        result = 31 * result + currencyCode.hashCode()
        result = 31 * result + (blockchainType?.hashCode() ?: 0)
        return result
    }

    /**
     * The text starts with "Args(" rather than the class name.
     */
    override fun toString(): String {
        return "Args(amount=$amount," +
                " userName=$userName, " +
                "cryptoAddress=$cryptoAddress, " +
                "fiatCurrencyCode=$fiatCurrencyCode, " +
                "currencyCode=$currencyCode," +
                " blockchainType=$blockchainType)"
    }
}
