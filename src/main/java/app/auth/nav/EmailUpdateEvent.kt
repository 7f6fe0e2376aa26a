package app.auth.nav

/**
 * The companion of the email verification screen (VerifyEmailCompanion.Companion); it holds no
 * members.
 */
class EmailUpdateEvent
