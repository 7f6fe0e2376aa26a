package com.velravik.wallet.feature.newverification.address

/** The method screen's clicks, with the code of their handler in AddressSelectionActions. */
enum class VerificationStepAction(val code: Int) {
    ClickAutomatedVerification(0),
    ClickManualVerification(1),
    ClickContinue(2),
}
