package app.verification.ui

/**
 * The confirmation sheet's buttons: 0 is the secondary one (not confirmed), 1 confirms, 2 only
 * closes. Each closes the sheet after handing the answer to resultCallback.
 */
class ConfirmationSheetClickHandler(
    private val sheet: AccountVerificationConfirmationSheet,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> sheet.resultCallback?.invoke(false)
            1 -> sheet.resultCallback?.invoke(true)
        }
        sheet.dismiss()
    }
}
