package sendout

/**
 * What is known of the typed recipient: not checked yet, being checked, or valid.
 */
interface OpenUrlEvent
