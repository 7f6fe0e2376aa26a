package releasecrypto

/** What the release-crypto 2FA step asks its screen to do. */
sealed interface ReleaseCryptoEvent

sealed interface ReleaseCryptoError : ReleaseCryptoEvent

class ReleaseCryptoErrorKind(val name: String) : ReleaseCryptoError

object ReleaseCryptoErrors {
    @JvmField val connection = ReleaseCryptoErrorKind("connection")
    @JvmField val generic = ReleaseCryptoErrorKind("generic")
}

/** The outcome handed back to the trade screen underneath. */
sealed interface ReleaseCryptoResult : ReleaseCryptoEvent

object ReleaseCryptoConfirmed : ReleaseCryptoResult

object ReleaseCryptoCancelled : ReleaseCryptoResult

class ReleaseCryptoCommand(val name: String) : ReleaseCryptoEvent

object ReleaseCryptoCommands {
    @JvmField val clearFocus = ReleaseCryptoCommand("clearFocus")
    @JvmField val stopTracking = ReleaseCryptoCommand("stopTracking")
}
