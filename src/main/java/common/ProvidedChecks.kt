package common

/**
 * The check on a value that a component hands a screen: a component method never returns null.
 */
fun <T> checkProvided(value: T?): T =
    value ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")
