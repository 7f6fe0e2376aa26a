/*
 * Always supplies Size2.EMPTY; all instances compare equal and share that value's hash code.
 */
package app.sizing

class EmptySizeProvider : SizeProvider {

    override suspend fun provide(): Size2 {
        return Size2.EMPTY
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is EmptySizeProvider
    }

    override fun hashCode(): Int {
        return Size2.EMPTY.hashCode()
    }

}
