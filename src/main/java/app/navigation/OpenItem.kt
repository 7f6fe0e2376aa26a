package app.navigation

/**
 * Opens the change-currency screen with this item id as its currencyId argument.
 */
data class OpenItem(val itemId: Long) : Bound()
