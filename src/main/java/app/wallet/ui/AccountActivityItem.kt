package app.wallet.ui

/** One row of the account activity list; timestamp is in milliseconds. */
data class AccountActivityItem(
    val action: String,
    val message: String,
    val timestamp: Long,
    val browser: String,
    val location: String,
    val ipAddress: String,
)
