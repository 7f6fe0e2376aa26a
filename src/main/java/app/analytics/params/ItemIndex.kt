/*
 * Wraps an Int under the key "item_index". Equality compares the numbers, and the hash equals the
 * Int itself, so ItemIndex(3) hashes to 3.
 */
package app.analytics.params

class ItemIndex(val param: Int) : Parameter(param, "item_index") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemIndex) return false

        if (param != other.param) return false

        return true
    }

    override fun hashCode(): Int {
        return param.hashCode()
    }

    override fun toString(): String {
        return "ItemIndex(param=$param)"
    }

}
