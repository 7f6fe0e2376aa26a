package app.ui7

import kotlinx.coroutines.flow.Flow

/** Creates an empty array with one slot per entry of [items]; every index gives the same result. */
class ArrayFactory(val items: Array<Flow<*>>, private val index: Int) : () -> Array<Any?> {
    /**
     * Each call returns a new array, e.g. three items give three null slots.
     */
    override fun invoke(): Array<Any?> = when (index) {
        0 -> arrayOfNulls<Any>(items.size)
        1 -> arrayOfNulls<Any>(items.size)
        2 -> arrayOfNulls<Any>(items.size)
        3 -> arrayOfNulls<Any>(items.size)
        4 -> arrayOfNulls<Any>(items.size)
        5 -> arrayOfNulls<Any>(items.size)
        6 -> arrayOfNulls<Any>(items.size)
        else -> arrayOfNulls<Any>(items.size)
    }
}
