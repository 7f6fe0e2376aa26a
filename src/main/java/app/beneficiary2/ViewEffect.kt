package app.beneficiary2

/**
 * One-off effect of the beneficiary screens, such as showing the custodian picker.
 */
abstract class ViewEffect
