package app.profile

/** A connection failure: the sheet offers to load again (the screen's retry). */
@JvmField
val ConnectionError: ProfileSheetEvent = PaginationEvent.NEXT

/** Any other failure of a profile request: the generic error message. */
@JvmField
val OwnProfileTransactionError: ProfileSheetEvent = PaginationEvent.FIRST
