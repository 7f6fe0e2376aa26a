/*
 * Event carrying the amount field's full text value, including selection.
 */
package sendout

import androidx.compose.ui.text.input.TextFieldValue as Amount

internal data class AmountInput(val amount: Amount) : NotificationEvent
