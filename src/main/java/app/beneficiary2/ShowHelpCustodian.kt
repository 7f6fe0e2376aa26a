package app.beneficiary2

/** View effect that shows the help on wallet custodians. */
object ShowHelpCustodian : ViewEffect()
