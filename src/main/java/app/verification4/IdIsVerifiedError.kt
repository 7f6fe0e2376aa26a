/*
 * A CodeInputUiState holding one message string. Equality and hashing use only that message, so
 * two errors with the same text compare equal.
 */
package app.verification4

class IdIsVerifiedError(@JvmField val message: String) : CodeInputUiState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IdIsVerifiedError) {
            return false
        }
        if (message != other.message) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "IdIsVerifiedError(message=" + message + ")"
    }
}
