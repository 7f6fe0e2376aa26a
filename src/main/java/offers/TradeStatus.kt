package offers

/**
 * The profile's trade filter: which of the user's trades a trade item belongs to. id is the
 * status the public profile response gives for the trade.
 */
enum class TradeStatus(val id: String) {
    ACTIVE("active"),
    PENDING("pending"),
    DISPUTED("disputed"),
}
