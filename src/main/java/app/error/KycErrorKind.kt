package app.error

import app.ui.components2.Strings

/** The KYC manager's errors without text of their own, under the names the asset screen matches. */
object KycErrorKind {
    @JvmField val GENERIC: Strings = ErrorKinds.Generic

    @JvmField val NETWORK: Strings = ErrorKinds.Network
}
