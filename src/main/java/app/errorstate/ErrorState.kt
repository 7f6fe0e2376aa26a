/*
 * Upload state holding the failure; toString prints it as Error(e=...).
 */
package app.errorstate

data class ErrorState(val error: Throwable) : UploadState() {

    override fun toString(): String {
        return "Error(e=$error)"
    }
}
