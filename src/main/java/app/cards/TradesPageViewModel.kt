package app.cards

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.navigation.Chat
import app.orders.OrderStatus
import app.trade.TradeDomainModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/** The trades page's view model: the card view model, with the trade list's jobs below. */
typealias TradesPageViewModel = CardViewModel

/** How many trades one load asks for. */
private const val TRADES_LIMIT = 50

/** The page's one-off effects: the error messages of failed loads. */
val CardViewModel.viewEffect: LiveData<*> get() = error

/** Remembers which trades the page shows and loads them. */
fun CardViewModel.start(group: OrderStatus) {
    orderStatus = group
    refreshTrades()
}

/**
 * Loads the active or completed trades, as the page's group says, into trades; loading is true
 * while the request runs. A failed request posts its message to error and keeps the old list.
 * Nothing is loaded before start has set the group.
 */
fun CardViewModel.refreshTrades() {
    val group = orderStatus ?: return
    viewModelScope.launch {
        mutableLoading.value = true
        try {
            val api = activeOrders.source
            val response = when (group) {
                OrderStatus.ACTIVE -> api.getActiveTrades(TRADES_LIMIT)
                OrderStatus.COMPLETED -> api.getCompletedTrades(TRADES_LIMIT)
            }
            mutableTrades.value = response.toDomain().data.trades.items
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            mutableError.value = e.message
        } finally {
            mutableLoading.value = false
        }
    }
}

/** Opens the tapped trade's screen, through the activity's navigation handler when there is one. */
fun CardViewModel.onTradeClicked(trade: Any?) {
    val hash = (trade as TradeDomainModel).tradeHash
    sessionHolder.navigator?.navigate(Chat(hash, false, false))
}
