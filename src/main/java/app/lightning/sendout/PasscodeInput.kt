/*
 * Wraps an entered passcode string so it can serve as an AmountValue.
 */
package app.lightning.sendout

data class PasscodeInput(val passcode: String) : AmountValue
