package app.notifications2

/**
 * The click handlers of the permission settings dialog: kind 1 (the action button) runs the
 * presenter and then closes the dialog, as the channel confirmation dialogs do; kind 0 (dismiss)
 * only closes it.
 */
class OpenUrlEvent(private val fragment: PermissionSettingsFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            fragment.presenter.invoke()
        }
        fragment.dismiss()
    }
}
