package filters

/**
 * The status filter of a user's active trades list; its lowercase name is the status that the
 * trades request sends ("all", "successful", "cancelled", "disputed").
 */
enum class TradeStatusFilter {
    ALL,
    SUCCESSFUL,
    CANCELLED,
    DISPUTED,
}
