package transactions

import app.convert.state.ConvertState

/** A transactions screen: its filter switch and the list's load result. */
data class TransactionsState(val filters: Boolean, val transactionsUiState: ConvertState)
