package sendout

/**
 * A limit that the typed amount must keep, such as the minimum to send (MinAmount).
 */
interface ArgsFactory
