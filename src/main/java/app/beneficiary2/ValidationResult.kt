package app.beneficiary2

/**
 * Outcome of checking the beneficiary form: the overall ValidationSuccess, or one of the fixed
 * ValidationFailure values. The screen takes them on its one stream of effects.
 */
abstract class ValidationResult : ViewEffect()
