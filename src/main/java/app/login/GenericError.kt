/*
 * Login effect carrying an optional error message, compared by its message the way a data class
 * would be.
 */
package app.login

class GenericError(val message: String?) : Login2FAEffect {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenericError) return false
        if (message != other.message) return false
        return true
    }

    /**
     * A null message hashes to 0.
     */
    override fun hashCode(): Int = message?.hashCode() ?: 0
    override fun toString(): String = "Generic(message=$message)"
}
