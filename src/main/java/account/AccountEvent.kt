package account

/** The state of the account settings' fingerprint login switch. */
abstract class AccountEvent
