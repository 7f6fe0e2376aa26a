package activeoffers.ui

import app.offer.viewmodel.ActiveTradesFragment

/**
 * A bound reference to one of the active trades page's handlers, by [kind]: 8 onNavigation,
 * 9 onViewEffect, 10 onActiveTradesList, 11 onTradesAmount, 12 onLoader, 13 onNextPageLoader,
 * 14 onFilterState. The name and JVM signature describe the handler; the receiver is the page.
 */
class NotificationEvent(
    val arity: Int,
    val receiver: Any?,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int,
    val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        val fragment = receiver as ActiveTradesFragment
        when (kind) {
            8 -> fragment.onNavigation(value)
            9 -> fragment.onViewEffect(value)
            10 -> fragment.onActiveTradesList(value)
            11 -> fragment.onTradesAmount(value)
            12 -> fragment.onLoader(value)
            13 -> fragment.onNextPageLoader(value)
            14 -> fragment.onFilterState(value)
            else -> Unit
        }
    }
}
