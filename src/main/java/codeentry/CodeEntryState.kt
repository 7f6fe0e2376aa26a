package codeentry

/** A code entry form: the code typed so far, an error or hint message, and whether it can be sent. */
data class CodeEntryState(val input: String, val message: String?, val canSubmit: Boolean)
