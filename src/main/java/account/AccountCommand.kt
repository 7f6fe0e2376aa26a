package account

/** A screen the account settings open. */
abstract class AccountCommand
