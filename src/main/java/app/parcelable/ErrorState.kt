/*
 * An event that carries an error message and prints it as Error(error=...).
 */
package app.parcelable

data class ErrorState(val error: String) : EmailUpdateEvent() {
    override fun toString(): String = "Error(error=$error)"
}
