package app.onboarding2

import mvi.MviAction

/** The entry screen's two choices; the view model hands each one back as the screen to open. */
enum class EntryAction : MviAction {
    SIGN_IN,
    CREATE_ACCOUNT,
}
