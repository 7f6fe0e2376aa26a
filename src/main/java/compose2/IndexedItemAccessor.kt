package compose2

/**
 * Reads the item at the given index; no content type is assigned to any item.
 */
class IndexedItemAccessor(val variant: Int, val items: List<*>) : (Int) -> Any? {

    /**
     * Always returns null. Out-of-range indexes still throw, because the item is read first.
     */
    override fun invoke(index: Int): Any? {
        when (variant) {
            0 -> items[index]
            1 -> items[index]
            2 -> items[index]
            3 -> items[index]
            4 -> items[index]
            else -> items[index]
        }
        return null
    }

}
