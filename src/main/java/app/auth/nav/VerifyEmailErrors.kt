package app.auth.nav

/** The email code check failed for want of a connection. */
class LoadCountryRequirements private constructor() {
    companion object {
        @JvmField
        val instance = LoadCountryRequirements()
    }
}

/** The server turned the email code check down for another reason than a wrong code. */
class PhoneErrorEvent private constructor() {
    companion object {
        @JvmField
        val instance = PhoneErrorEvent()
    }
}
