package app.auth.nav

/** A step that the email verification host opens (CallbackDispatcher kind 2). */
class ChangePasswordSubmitCoroutine internal constructor()

/** The email verification host's two steps: the email code, then the phone number. */
object ChangePasswordErrorCoroutine {
    @JvmField
    val openEmailStep = ChangePasswordSubmitCoroutine()

    @JvmField
    val openPhoneStep = ChangePasswordSubmitCoroutine()
}
