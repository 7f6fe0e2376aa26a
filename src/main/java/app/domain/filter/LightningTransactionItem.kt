/*
 * Carries one Lightning transaction's display values, with amounts and codes held as strings,
 * along with the source object it was built from. Equality, hashing and the text form cover every
 * field, including the source object. Two items therefore match only when they wrap equal source
 * objects and show identical strings.
 */
package app.domain.filter

import lightning.LightningTransactionType
import lightning.TransactionStatus

class LightningTransactionItem (
    /**
     * original data model holder
     */
    val originalModel: Any,
    val id: String,
    val invoiceId: String,
    val type: LightningTransactionType,
    val status: TransactionStatus,
    val cryptoAmount: String,
    val cryptoCode: String,
    val fiatAmount: String,
    val fiatCode : String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LightningTransactionItem) return false

        // The source object's own equals decides this check, so its equality rules carry over to
        // the item.
        if (originalModel != other.originalModel) return false
        if (id != other.id) return false
        if (invoiceId != other.invoiceId) return false
        if (type != other.type) return false
        if (status != other.status) return false
        // Amounts are compared as text, so "1.0" and "1.00" count as different amounts.
        if (cryptoAmount != other.cryptoAmount) return false
        if (cryptoCode != other.cryptoCode) return false
        if (fiatAmount != other.fiatAmount) return false
        if (fiatCode != other.fiatCode) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field's hash is folded in with a factor of 31 in turn, so swapping two field values
        // changes the result.
        var result = originalModel.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + invoiceId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + cryptoAmount.hashCode()
        result = 31 * result + cryptoCode.hashCode()
        result = 31 * result + fiatAmount.hashCode()
        result = 31 * result + fiatCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "LightningTransactionItem(originalModel=$originalModel, id=$id, invoiceId=$invoiceId, type=$type, status=$status, cryptoAmount=$cryptoAmount, cryptoCode=$cryptoCode, fiatAmount=$fiatAmount, fiatCode=$fiatCode)"
    }
}
