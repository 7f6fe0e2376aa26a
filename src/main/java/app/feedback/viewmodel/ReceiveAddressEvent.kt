package app.feedback.viewmodel

/** A fault of the receive-address screen (ErrorState.genericError or networkError). */
abstract class ReceiveAddressEvent : WalletReceiveEvent()

typealias CopyAddressEvent = Copy

typealias ShareAddressEvent = Share

typealias WalletReceiveError = ErrorState
