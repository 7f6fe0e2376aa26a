package app.createaccount

/** One rule of the new password, shown with whether the typed password passes it. */
interface PasswordCheckItem
