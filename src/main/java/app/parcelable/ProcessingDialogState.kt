package app.parcelable

/**
 * The state of the send confirmation screen's processing dialog: LOADING while a send that the
 * server still processes is retried, NONE once the retries are used up, NOT_LOADING when the send
 * has ended and no dialog shows.
 */
enum class ProcessingDialogState { NONE, LOADING, NOT_LOADING }
