package twofactor

/** What the 2FA settings screen's status row says: a plain label, or a label with a value (the method in use). */
sealed interface TwoFactorStatus

/** Two-factor authentication is off: the label alone. */
object LabelStatus : TwoFactorStatus

/** Two-factor authentication is on, through [value]. */
data class ValueStatus(val value: String) : TwoFactorStatus
