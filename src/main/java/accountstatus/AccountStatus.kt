package accountstatus

/** The account status codes that the account status screen names in its sentence. */
object AccountStatus {
    const val PENDING = "pending"
    const val BANNED = "banned"
    const val BLOCKED = "blocked"
}
