/*
 * An AuthParamError carrying one error message string.
 */
package twofactor

data class WrongAuthParam(val errorMessage: String) : AuthParamError()
