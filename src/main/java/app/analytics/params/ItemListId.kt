/*
 * Holds a non-null string under the key "item_list_id". Instances are equal when both classes and
 * strings match, and they hash as the string.
 */
package app.analytics.params

class ItemListId(val param: String) : Parameter(param, "item_list_id") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemListId) return false

        if (param != other.param) return false

        return true
    }

    override fun hashCode(): Int {
        return param.hashCode()
    }

    override fun toString(): String {
        return "ItemListId(param=$param)"
    }

}
