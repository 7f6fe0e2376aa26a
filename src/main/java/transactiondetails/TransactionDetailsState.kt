package transactiondetails

/** One transaction's details; status picks the icon (pending, completed, failed, in that order). */
data class TransactionDetailsState(
    val title: String,
    val description: String,
    val status: Status,
    val timestamp: Long,
    val value: String,
    val destination: String,
    val extraDetail: String?,
) {
    enum class Status { PENDING, COMPLETED, FAILED }
}
