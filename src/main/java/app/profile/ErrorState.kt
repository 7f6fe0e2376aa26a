/*
 * Sheet event carrying an error message, printed as Error(message=...).
 */
package app.profile

data class ErrorState(val message: String) : ProfileSheetEvent() {

    override fun toString() = "Error(message=$message)"
}
