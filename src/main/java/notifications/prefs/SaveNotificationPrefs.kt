/*
 * Sends the list of notification options to the save endpoint and emits the mapped result. Each
 * collection of the flow that invoke returns builds a fresh request, calls the API once, and then
 * either throws VelravikApiException on a failed status or emits one domain model.
 */
package notifications.prefs

import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.notificationsprefsnew.entities.SaveNotificationPrefsRequestEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.subscription.NotificationOptionsDomainModel
import app.subscription.NotificationPreferencesNewDomainModel

class SaveNotificationPrefs(
    private val repository: PrefsRepository,
    private val items: List<NotificationOptionsDomainModel>
) {
    /**
     * Nothing is sent until the flow is collected, and collecting it again calls the save endpoint
     * again.
     */
    operator fun invoke(): Flow<NotificationPreferencesNewDomainModel> = flow {
        val resp = repository.api.saveNotificationPrefs(
            SaveNotificationPrefsRequestEntity().apply {
                // Each option is routed to a request field by its key. Keys not listed here are
                // skipped silently, and if two options share a key, the later one overwrites the
                // earlier.
                items.forEach { item ->
                    when (item.key) {
                        "trade_escrow_funded" -> tradeEscrowFunded = item.toEntity()
                        "crypto_sold" -> cryptoSold = item.toEntity()
                        "crypto_purchased" -> cryptoPurchased = item.toEntity()
                        "new_chat_message" -> newChatMessage = item.toEntity()
                        "profile_viewed" -> profileViewed = item.toEntity()
                        "crypto_incoming" -> cryptoIncoming = item.toEntity()
                        "crypto_confirmed" -> cryptoConfirmed = item.toEntity()
                        "new_moderator_message" -> newModeratorMessage = item.toEntity()
                        "partner_paid" -> partnerPaid = item.toEntity()
                        "incoming_trade" -> incomingTrade = item.toEntity()
                        "trade_cancelled" -> tradeCancelled = item.toEntity()
                        "offer_viewed" -> offerViewed = item.toEntity()
                        "btc_price_changed" -> btcPriceChanged = item.toEntity()
                        "crypto_sendout" -> cryptoSendout = item.toEntity()
                        "gcc_pretrade_started" -> gccPretradeStarted = item.toEntity()
                    }
                }
            }
        )
        // Failures surface as an exception from collection, carrying the response's error code and
        // the data's error, which is null when data is absent.
        if (!resp.isStatus()) {
            throw VelravikApiException(resp.errorCode, resp.data?.error)
        }
        emit(resp.toUiState())
    }
}
