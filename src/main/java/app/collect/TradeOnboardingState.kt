package app.collect

import mvi.UiState

/**
 * Immutable UI state for the trade onboarding screen.
 *
 * Holds the list of onboarding pages and tracks the current page index
 * and active role (buyer or seller).
 *
 * @property pages The pages of the onboarding, in display order.
 * @property currentIndex Index of the currently displayed page.
 * @property isBuyer Whether the user is viewing the buyer or seller flow.
 */
data class TradeOnboardingState(
    val pages: List<Page> = listOf(
        Page(
            R.string.title_escrow,
            R.drawable.img_velravik_escrow, 2131231540, R.string.description_escrow
        ),
        Page(
            R.string.title_secure_payment,
            R.drawable.img_velravik_secure_payment,
            2131231541,
            R.string.description_secure_payment
        ),
        Page(
            R.string.title_chance_to_dispute,
            R.drawable.img_velravik_chance_to_dispute,
            2131231542,
            R.string.description_chance_to_dispute
        )
    ),
    val currentIndex: Int = 0,
    val isBuyer: Boolean = true
) : UiState
