package account

/**
 * Command carrying the id of the account's preferred currency. Equality compares the id.
 */
data class AccountIdCommand(val id: Long) : AccountCommand()
