package app.notifications2

/**
 * The click handlers of the exit-without-saving dialog: the positive button (kind 1) hands the
 * presenter true, the negative one (kind 2) false; the presenter closes the dialog. The header's
 * close button (kind 0) only closes it.
 */
class KycFragmentCompanion(private val fragment: NotificationExitWithoutSavingFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> fragment.presenter.invoke(true)
            2 -> fragment.presenter.invoke(false)
            else -> fragment.dismiss()
        }
    }
}
