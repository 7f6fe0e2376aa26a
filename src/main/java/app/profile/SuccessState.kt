/*
 * Sheet event carrying a success message, printed as Success(message=...).
 */
package app.profile

data class SuccessState(val message: String) : ProfileSheetEvent() {

    override fun toString() = "Success(message=$message)"
}
