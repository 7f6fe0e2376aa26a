package app.lightning2

import app.core3.DomainModel
import java.util.ArrayList

/**
 * Holds a mutable ArrayList, so equality and hashCode follow its current contents.
 */
data class LightningTransactionGroupItem(

    val header: PaymentStatus,

    @JvmField
    val transactions: ArrayList<LightningTransactionData>,
) : DomainModel {
    /** The group's rows, under the name that the grouped list reads them by. */
    val items: List<LightningTransactionData> get() = transactions
}
