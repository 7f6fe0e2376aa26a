package app.entries

/** A row of a keyed list: rows with equal keys are the same item. */
interface ListEntry {
    val key: Any?
}
