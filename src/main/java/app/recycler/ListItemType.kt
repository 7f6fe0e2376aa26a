package app.recycler

/** The kind of a RecyclerItem row: a data row, or the progress row shown while a page loads. */
enum class ListItemType { DATA, PROGRESS }
