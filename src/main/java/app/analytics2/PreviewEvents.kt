package app.analytics2

import mvi.MviAction
import mvi.MviEffect

/** The trade attachment preview's actions: close the screen, or load the attachment again. */
sealed interface Event : MviAction {
    data object Close : Event

    data object NoData : Event
}

/** The trade attachment preview's effects. */
sealed interface Effect : MviEffect {
    data object CloseScreen : Effect
}
