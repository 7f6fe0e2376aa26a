/*
 * UI state holding an entered verification code, equal to another only when the code strings
 * match; toString labels it Code.
 */
package app.auth.nav

class VerificationCode(val code: String) : CodeInputUiState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VerificationCode) {
            return false
        }
        return code == other.code
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }

    override fun toString(): String {
        return "Code(code=$code)"
    }

}
