package history

import app.convert.state.ConvertState

/** A transaction history screen's state: its load result (Loading, Success of a list, Error). */
data class HistoryState(val transactionsUiState: ConvertState)
