package app.sendout.state

/**
 * State of the sendout flow.
 */
internal interface SendoutState
