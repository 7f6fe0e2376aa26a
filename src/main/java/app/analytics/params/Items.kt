/*
 * Passes a value under the key "items" and keeps it cast to a nullable array. A non-null value
 * that is not an Array throws ClassCastException at construction.
 */
package app.analytics.params

class Items(value: Any?) : Parameter(value, "items") {
    val param: Array<*>? = value as Array<*>?

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Items) return false

        if (param != other.param) return false

        return true
    }

    override fun hashCode(): Int {
        return param?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Items(param=$param)"
    }


}
