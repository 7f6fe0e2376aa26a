/*
 * Dispute state holding the description as a Compose TextFieldValue, imported here as Amount.
 */
package dispute

import androidx.compose.ui.text.input.TextFieldValue as Amount

data class SetDescription(val description: Amount) : DisputeState
