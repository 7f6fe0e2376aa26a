package lightning

/** A Lightning invoice the user created, by the id the backend gave it. */
data class LightningInvoiceModel(val invoiceId: String)
