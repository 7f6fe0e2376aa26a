package sendout

import amount.Amount

/**
 * Amount entered by the user on the send screen.
 */
internal data class AmountInput(val amount: Amount) : NotificationEvent
