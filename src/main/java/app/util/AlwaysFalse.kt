/*
 * Singleton predicate usable as a () -> Boolean; every call returns false.
 */
package app.util

object AlwaysFalse : () -> Boolean {
    override fun invoke(): Boolean = false
}
