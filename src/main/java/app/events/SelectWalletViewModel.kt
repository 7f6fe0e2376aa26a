package app.events

/** The select-wallet screen's view model, under the name that the screen and its result step use. */
typealias SelectWalletViewModel = WalletViewModel
