/*
 * Wraps one error message string as a data class that extends Strings.
 */
package app.error

import app.ui.components2.Strings

data class ErrorMessage(val message: String) : Strings()
