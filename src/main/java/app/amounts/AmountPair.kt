package app.amounts

/** The two amounts of a pair of fields, as typed: the primary currency's and the secondary one's. */
data class AmountPair(val primary: String?, val secondary: String?)

/** The amounts can be used: their limits and rates are loaded. */
object ReadyAmountState
