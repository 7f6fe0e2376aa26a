package uistate

import app.error.ErrorReporter
import app.ui.components2.Strings
import ui.text.TextItem

/**
 * The screen that KycVerificationViewModel reports back to while it checks the KYC level for a
 * wallet action: a loading flag, an error, or the action to carry on with once the level allows it.
 */
interface MutableUiState : ErrorReporter {

    fun onStrings(data: Strings)

    fun onTextItem(data: TextItem)

    fun setLoading(isLoading: Boolean)

    /** KycErrorHandler's name for onStrings. */
    fun showError(error: Strings) = onStrings(error)

    /** UiActionHandler's name for onTextItem. */
    fun emit(item: TextItem) = onTextItem(item)

    override fun report(item: TextItem) = onTextItem(item)
}
