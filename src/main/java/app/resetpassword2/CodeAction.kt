/*
 * Wraps an entered code as a CodeInputState, printed as Code(code=...).
 */
package app.resetpassword2

data class CodeAction(
  val code: String
) : CodeInputState() {
  override fun toString(): String = "Code(code=$code)"
}
