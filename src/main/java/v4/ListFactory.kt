package v4

/** Builds an empty list. */
interface ListFactory {
    fun newList(): Any
}
