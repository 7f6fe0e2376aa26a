package app.error

import app.ui.components2.Strings

/**
 * The KYC manager's errors that carry no text of their own, beside ErrorMessage.
 */
object ErrorKinds {
    object Generic : Strings()

    object Network : Strings()
}
