package app.verification

/** A code typed into a code field, as the merged event mapper (kind 11) hands it on. */
data class CodeTextInput(val code: String)
