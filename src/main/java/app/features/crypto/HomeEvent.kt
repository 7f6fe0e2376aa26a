package app.features.crypto

import mvi.MviAction

/** What the home screen hands its view model: loads, refreshes and taps on its items. */
interface HomeEvent : MviAction {
    object LoadHome : HomeEvent

    object LoadNotifications : HomeEvent

    object IdVerificationClicked : HomeEvent
}
