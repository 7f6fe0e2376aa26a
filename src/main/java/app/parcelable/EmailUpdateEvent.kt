package app.parcelable

/**
 * An error event of the sendout confirmation screen: CredentialData for a generic failure,
 * ErrorState with the server's message.
 */
abstract class EmailUpdateEvent
