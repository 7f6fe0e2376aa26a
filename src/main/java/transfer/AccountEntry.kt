package transfer

/** One account that a transfer can be sent to, shown by its label. */
data class AccountEntry(val label: AccountLabel)

/** An account's display label. */
@JvmInline
value class AccountLabel(val value: String)
