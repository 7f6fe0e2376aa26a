/*
 * A shared predicate lambda that returns true on every call.
 */
package motion

val always_true: () -> Boolean = { true }
