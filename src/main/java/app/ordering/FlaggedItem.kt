package app.ordering

/** An item that can be flagged; flagged items are listed first. */
interface FlaggedItem {
    val flagged: Boolean
}
