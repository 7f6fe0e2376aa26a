/*
 * Holds a non-null string under the key "item_list_name". An ItemListId with the same text is not
 * equal, since equals requires ItemListName.
 */
package app.analytics.params

class ItemListName(val param: String) : Parameter(param, "item_list_name") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemListName) return false

        if (param != other.param) return false

        return true
    }

    override fun hashCode(): Int {
        return param.hashCode()
    }

    override fun toString(): String {
        return "ItemListName(param=$param)"
    }


}
