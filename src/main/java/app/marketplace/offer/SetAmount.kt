package app.marketplace.offer

import androidx.compose.ui.text.input.TextFieldValue as Amount

/**
 * Action that replaces the currently entered amount with this value.
 */
data class SetAmount(
  val amount: Amount,
) : MarketplaceAction {
  /** The amount as text, with the cursor at its start, as a picked predefined amount sets it. */
  constructor(text: String) : this(Amount(text))
}
