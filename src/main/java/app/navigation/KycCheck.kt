/*
 * Wraps an ArrayList of any element type, so equality follows the list's elements.
 */
package app.navigation

data class KycCheck(val data: ArrayList<*>) : Bound()
