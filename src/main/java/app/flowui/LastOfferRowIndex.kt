package app.flowui

/**
 * The index of the offers list's last row, read through derivedStateOf to round the bottom
 * corners of that row and leave out its divider. While more offers can load ([canLoadMore]) the
 * loading row follows, so no offer row is the last one.
 */
class LastOfferRowIndex(
    private val canLoadMore: Boolean,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val offers: List<*>
) : Function0<Int> {
    override fun invoke(): Int = if (canLoadMore) offers.size else offers.lastIndex
}
