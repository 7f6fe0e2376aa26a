package account

/** A dialog or message the account settings show. */
abstract class MenuCommand
