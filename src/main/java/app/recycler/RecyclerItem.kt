package app.recycler

/**
 * With no arguments this is a progress row with no data.
 */
data class RecyclerItem(val itemData: Any? = null, val viewType: ListItemType = ListItemType.PROGRESS)
