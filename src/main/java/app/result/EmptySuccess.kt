package app.result

/**
 * The result of a call that succeeds with no data.
 */
class EmptySuccess
