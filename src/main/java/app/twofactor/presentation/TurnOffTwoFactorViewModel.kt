package app.twofactor.presentation

import androidx.lifecycle.ViewModel

/** The 2FA turn-off dialog's view model slot; the dialog hands its action to the showing screen instead. */
class TurnOffTwoFactorViewModel : ViewModel()
