/*
 * Recycler row holding any item data. Its defaults describe a progress row with no data.
 */
package app.recycler

data class RecyclerItem(@JvmField val itemData: Any? = null, @JvmField val viewType: ListItemType = ListItemType.PROGRESS)
