package accountstatus

/**
 * The account status codes that the account status screen names in its sentence: the reasons a
 * sign-in is refused, under the names that the login hands on (app.login.KycFragmentCompanion).
 */
object AccountStatus {
    const val PENDING = "ON_HOLD"
    const val BANNED = "BANNED"
    const val BLOCKED = "LOCKED"
    const val FROZEN = "FROZEN"
    const val SUSPENDED = "SUSPENDED"
}
