/*
 * Event carrying an e-mail address; two instances are equal when their addresses match, and
 * hashCode and toString follow the address.
 */
package app.login

class VerifyEmail(val email: String) : OpenUrlEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyEmail) return false
        if (email != other.email) return false
        return true
    }

    override fun hashCode(): Int = email.hashCode()
    override fun toString(): String = "VerifyEmail(email=$email)"
}
