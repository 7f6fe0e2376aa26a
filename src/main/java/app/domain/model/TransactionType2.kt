package app.domain.model

/**
 * The type of one wallet transaction, matched by code against the "type" string of the wallet
 * API. A code that no entry holds maps to UNKNOWN. Only the types that the app names are listed.
 */
enum class TransactionType2(val code: String, private val incoming: Boolean) {
    RECEIVED("received", true),
    SENT("sent", false),
    ESCROW_RESERVE("escrow_reserve", false),
    UNKNOWN("unknown", false);

    /** The API code, under the name that the Java click handlers read. */
    @JvmField
    val value: String = code

    /** Whether the amount comes into the wallet; outgoing amounts are shown with a minus sign. */
    fun isIncoming(): Boolean = incoming

    companion object {
        @JvmField
        val allTypes: List<TransactionType2> = entries.toList()
    }
}
