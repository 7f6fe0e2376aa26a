/*
 * Intent that replaces the whole amount field, including its cursor selection.
 */
package amountfilter

import androidx.compose.ui.text.input.TextFieldValue

data class SetAmount(val amount: TextFieldValue) : UiEventMarker
