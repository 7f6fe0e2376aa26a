/*
 * A view state that carries the arguments for the question-picker dialog.
 */
package app.securityquestions

import com.velravik.wallet.feature.securityquestions.setup.recycler.dialog.SecurityQuestionsDialogArgs

data class SecurityQuestionsDialog(
        val question: SecurityQuestionsDialogArgs
) : ViewState()
