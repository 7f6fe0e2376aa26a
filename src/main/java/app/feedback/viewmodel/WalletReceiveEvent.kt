package app.feedback.viewmodel

/** An event of the receive-address screen: Copy or Share of the address. */
abstract class WalletReceiveEvent
