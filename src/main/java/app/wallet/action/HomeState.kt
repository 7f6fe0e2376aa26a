package app.wallet.action

/**
 * What the wallet home loads: the profile result together with the latest transactions.
 */
interface HomeState
