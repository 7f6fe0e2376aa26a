package app.entries

/** A list item that wraps a keyed entry. */
interface EntryItem {
    val entry: ListEntry
}
