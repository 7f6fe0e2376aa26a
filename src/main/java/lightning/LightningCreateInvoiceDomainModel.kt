/*
 * Domain model that pairs a numeric id with an invoice id string.
 */
package lightning

import app.core3.DomainModel

data class LightningCreateInvoiceDomainModel(
    val id: Long,
    val invoiceId: String,
) : DomainModel
