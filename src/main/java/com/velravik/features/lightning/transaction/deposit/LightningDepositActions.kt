package com.velravik.features.lightning.transaction.deposit

import app.lightning.deposit.DepositStateCollector
import app.lightning.deposit.InvoiceShareCopyAction

/** Collects the deposit screen's effects for as long as the calling coroutine runs. */
suspend fun collectDepositEffects(fragment: LightningDepositFragment) = DepositStateCollector(fragment).invoke()

/** Copies the invoice to the clipboard, tracking it first. */
fun copyInvoice(fragment: LightningDepositFragment, invoice: String) {
    InvoiceShareCopyAction(fragment, 1).invoke(invoice)
}

/** Shares the invoice through the system chooser, tracking it first. */
fun shareInvoice(fragment: LightningDepositFragment, invoice: String) {
    InvoiceShareCopyAction(fragment, 0).invoke(invoice)
}
