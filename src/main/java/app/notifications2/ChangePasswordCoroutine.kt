package app.notifications2

/**
 * The click handlers of the Telegram activation dialog: kind 1 (the button) runs the presenter
 * and then closes the dialog; kind 0 (the header's close button) only closes it.
 */
class ChangePasswordCoroutine(private val fragment: TelegramActivateFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            fragment.presenter.invoke()
        }
        fragment.dismiss()
    }
}
