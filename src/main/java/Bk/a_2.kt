package Bk

/**
 * A list item's click as the marketplace's recommended offers hand it on: kind 6 calls the list's
 * (item, index, recommended) callback with recommended = true.
 */
class a_2(private val kind: Int, private val callback: Any) : Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?, index: Any?) {
        (callback as Function3<Any?, Any?, Any?, Any?>).invoke(item, index, kind == 6)
    }
}
