package app.receive

/** The receive screen's taps: its wallet tab, the balance and the address. */
object WalletTab : ShareAddressAction
object WalletBalance : ShareAddressAction
object WalletAddress : ShareAddressAction
