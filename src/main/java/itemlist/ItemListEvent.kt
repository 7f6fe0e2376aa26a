package itemlist

/** A failure of the item list's load: no connection, or any other error. */
enum class ItemListEvent {
    ConnectionError,
    GenericError,
}
