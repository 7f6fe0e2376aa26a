/*
 * A PhoneVerifyAction that holds the entered code. Its toString prints Code(code=...).
 */
package app.phoneverify

internal data class CodeEntered(val code: String) : PhoneVerifyAction() {
    override fun toString(): String = "Code(code=$code)"
}
