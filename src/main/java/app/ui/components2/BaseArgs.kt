package app.ui.components2

/**
 * Base of the argument holders that the data flows take.
 */
abstract class BaseArgs
