package app.verification3

/**
 * What the info dialog does next: KycLevelState.phone hands on to the phone verification, and
 * KycLevelState.nonPhone only closes the dialog.
 */
abstract class InfoDialogAction {
    companion object {
        val phone: KycLevelState
            get() = KycLevelState.phone

        val nonPhone: KycLevelState
            get() = KycLevelState.nonPhone
    }
}
