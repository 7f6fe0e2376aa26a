package app.error

import ui.text.TextItem

/** Takes the wallet action that the KYC check let through (see uistate.MutableUiState). */
interface ErrorReporter {
    fun report(item: TextItem)
}
