/*
 * Wraps one code string as a value-compared SetupStateBase.
 */
package twofactor

data class Code(val code: String) : SetupStateBase()
