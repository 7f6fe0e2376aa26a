/*
 * Carries the entered amount, with its full text field state, as a PricingCallback.
 */
package app.factory

import androidx.compose.ui.text.input.TextFieldValue

data class SetAmount(
    val amount: TextFieldValue
) : PricingCallback
