package app.lightning.sendout

/**
 * Action of the Lightning sendout amount screen: what is typed, and the buttons pressed.
 */
sealed interface AmountValue {
    object RetryClicked : AmountValue

    object SendClicked : AmountValue

    object CurrencySwitched : AmountValue

    object BackClicked : AmountValue
}

typealias LightningPricingProvider = AmountValue
