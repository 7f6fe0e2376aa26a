/*
 * Carries an invoice as an ArgsFactory event; a kind 0 collector navigates with its invoiceId.
 */
package app.factory

import lightning.LightningInvoiceModel

data class ShowInvoice(
    val invoice: LightningInvoiceModel
) : ArgsFactory
