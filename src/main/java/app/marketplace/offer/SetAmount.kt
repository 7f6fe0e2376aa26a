package app.marketplace.offer

import androidx.compose.ui.text.input.TextFieldValue as Amount

/**
 * Action that replaces the currently entered amount with this value.
 */
data class SetAmount(
  val amount: Amount,
) : MarketplaceAction
