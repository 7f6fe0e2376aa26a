/*
 * The entered code as a form action, handled by the view model's reduce.
 */
package app.settings

data class CodeInput(val code: String) : FormActionGroup
