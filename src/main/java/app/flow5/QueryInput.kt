/*
 * Intent carrying new search text that filters the currency list.
 */
package app.flow5

data class QueryInput(val query: String) : Listener
