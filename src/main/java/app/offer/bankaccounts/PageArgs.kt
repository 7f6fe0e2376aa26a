/*
 * Holds paging arguments with value equality over uuid, type, limit and page, so instances with
 * equal fields compare and hash alike.
 */
package app.offer.bankaccounts

import app.ui.components2.PluginFileReader

class PageArgs(val uuid: String, val type: FilterMode, val page: Int) : PluginFileReader() {

    /**
     * The page size is not a constructor argument, so every instance uses 10.
     */
    val limit: Int = 10

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageArgs) return false
        if (uuid != other.uuid) return false
        if (type != other.type) return false
        if (limit != other.limit) return false
        return page == other.page
    }

    override fun hashCode(): Int = ((type.hashCode() + uuid.hashCode() * 31) * 31 + limit) * 31 + page

    override fun toString(): String = "Args(uuid=$uuid, type=$type, limit=$limit, page=$page)"
}
