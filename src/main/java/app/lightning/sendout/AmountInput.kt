package app.lightning.sendout

import app.money.Amount

/**
 * Wraps a plain Amount so it can be passed where AmountValue is expected.
 */
internal data class AmountInput(val amount: Amount) : AmountValue
