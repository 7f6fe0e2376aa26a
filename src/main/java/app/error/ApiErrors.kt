package app.error

import app.ui.components2.Strings

/** The API refused the request until the user's email address is verified. */
object EmailNotVerified : Strings()

/** The API refused the request because the other user has blocked this one. */
object BlockedByTheUser : Strings()
