package dispute

import text.Amount

/**
 * The description is typed as Amount, matching TradeDisputeState.descriptionText.
 */
data class SetDescription(val description: Amount) : DisputeState
