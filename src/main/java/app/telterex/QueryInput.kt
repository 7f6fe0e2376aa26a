/*
 * Marketplace state group carrying a plain query string.
 */
package app.telterex

internal data class QueryInput(val query: String) : MarketplaceStateGroup
