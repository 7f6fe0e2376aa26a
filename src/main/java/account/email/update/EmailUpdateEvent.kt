package account.email.update

/**
 * An event of the email update screen: a dismiss (EmailUpdateDismissEvent) or a web page to open
 * (WebPageDestination).
 */
abstract class EmailUpdateEvent
