/*
 * Loads a trade's details by id. Each collection calls getTradeInfo with the trade id as tradeHash
 * and throws VelravikApiException when the status check fails. Otherwise it emits one
 * SolroNixInfoDomainModel. A private extension builds the model by copying each listed field of
 * the response entity unchanged, with no conversion or defaults applied here.
 */
package app.solronix.data

import app.solronix.domain.SolroNixInfoDomainModel
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.marketplacenew.solronix.entities.SolroNixInfoDataEntity
import kotlinx.coroutines.flow.flow

class SolroNixInfoFlow(
    private val repository: SolroNixRepository,
    private val tradeId: String,
) {
    operator fun invoke() = flow<SolroNixInfoDomainModel> {
        val response = repository.disputeApi.getTradeInfo(tradeHash = tradeId)
        // A failed response ends the flow with VelravikApiException carrying its error code.
        check(response.isStatus()) { throw VelravikApiException(response.errorCode, response.toString()) }
        val tradeInfo = response.data.toDomain()
        emit(tradeInfo)
    }

    /**
     * Inside this extension the names resolve to the entity's properties first, so tradeId is the
     * response's value, not this class's constructor field.
     */
    private fun SolroNixInfoDataEntity.toDomain() =
        SolroNixInfoDomainModel(
            tradeId = tradeId,
            offerId = offerId,
            tradeStarted = tradeStarted,
            rate = rate,
            labels = labels,
            partner = partner,
            paymentMethod = paymentMethod,
            fiatAmount = fiatAmount,
            fiatCurrencyCode = fiatCurrencyCode,
            cryptoAmount = cryptoAmount,
            cryptoCurrencyCode = cryptoCurrencyCode,
            fiatEquivalent = fiatEquivalent,
            isBuyer = isBuyer,
            platformCryptoFee = platformCryptoFee,
            platformFiatFee = platformFiatFee,
            tradeInstructions = tradeInstructions,
            tradeExpiresAt = tradeExpiresAt,
            tradeStatus = tradeStatus,
            tradeCompleted = tradeCompleted,
            channels = channels,
            allowedActions = allowedActions,
            defaultAction = defaultAction,
            dispute = dispute,
        )
}
