package accountstatus

/** Where the account status screen goes. */
abstract class AccountStatusNavigation
