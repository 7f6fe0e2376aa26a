package confirm

/** What a code confirmation step asks its screen to do. */
sealed interface ConfirmCodeEvent

sealed interface ConfirmCodeError : ConfirmCodeEvent

class ConfirmCodeMessage(val message: String) : ConfirmCodeError

class ConfirmCodeErrorKind(val name: String) : ConfirmCodeError

object ConfirmCodeErrors {
    @JvmField val connection = ConfirmCodeErrorKind("connection")
    @JvmField val generic = ConfirmCodeErrorKind("generic")
}

class ConfirmCodeCommand(val name: String) : ConfirmCodeEvent

object ConfirmCodeCommands {
    @JvmField val clearFocus = ConfirmCodeCommand("clearFocus")
    @JvmField val stopTracking = ConfirmCodeCommand("stopTracking")
}
