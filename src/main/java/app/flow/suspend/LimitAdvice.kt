package app.flow.suspend

/** The limit information that the success screen shows: the limit left, or none. */
interface LimitAdvice

/** No limit information: the remaining share of the limit is low. */
object NoAdvice : LimitAdvice
