package app.beneficiary2

/**
 * Outcome of checking the beneficiary form: the overall ValidationSuccess, or one of the fixed
 * ValidationFailure values.
 */
abstract class ValidationResult
