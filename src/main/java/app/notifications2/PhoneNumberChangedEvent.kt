package app.notifications2

/**
 * The click handlers of the Telegram deactivation dialog: kind 2 (the positive button) runs the
 * presenter and then closes the dialog; kinds 0 (header) and 1 (negative button) only close it.
 */
class PhoneNumberChangedEvent(private val fragment: TelegramDeactivateFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 2) {
            fragment.presenter.invoke()
        }
        fragment.dismiss()
    }
}
