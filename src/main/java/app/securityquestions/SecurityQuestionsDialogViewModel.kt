package app.securityquestions

import com.velravik.wallet.feature.securityquestions.setup.recycler.dialog.SecurityQuestion

/**
 * The question picker's selection. The setup screen that opens the picker hands in what a picked
 * question does (it fills the slot the picker was opened for); a pick closes the picker.
 */
class SecurityQuestionsDialogViewModel {

    class Factory(
        private val dialog: SecurityQuestionsDialogFragment,
        private val onQuestionSelected: (SecurityQuestion) -> Unit,
    ) {
        /** Called with the row's question when a row of the list is tapped. */
        fun onSelectedClicked(item: Any?) {
            onQuestionSelected(item as SecurityQuestion)
            dialog.dismiss()
        }
    }
}
