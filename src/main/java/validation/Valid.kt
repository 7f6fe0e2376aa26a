package validation

/** The validation result of a field that has no error. */
object Valid
