/*
 * Holds the trade response body and maps it onto the domain models, replacing every missing level
 * or field with a fixed fallback value.
 */
package com.velravik.data.features.trades.entities

import com.squareup.moshi.JsonClass
import app.trade.TradeDomainModel
import app.trade.TradesDataDomainModel
import app.trade.TradesDomainModel
import app.trade.TradesItemsDomainModel
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
data class TradesResponseEntity(
    val data: TradesDataEntity? = null
) : ResponseEntity() {
    /**
     * Builds the domain tree in one expression. If data, trades or items is null, the domain item
     * list is empty. Otherwise each item maps field by field, with null Ints becoming 0, null
     * Strings becoming an empty string, a null fee becoming 0.0 and a null startedAt becoming 0L.
     * Example: an item with only tradeHash set yields tradeTypeId 0, statusId 0 and startedAt 0L
     * alongside that hash. The wrapping TradesDataDomainModel and TradesItemsDomainModel are
     * created even when data is null.
     */
    fun toDomain(): TradesDomainModel = TradesDomainModel(
        data = TradesDataDomainModel(
            trades = TradesItemsDomainModel(
                items = this.data?.trades?.items?.map { tradesItemEntity ->
                    TradeDomainModel(
                        tradeTypeId = tradesItemEntity.tradeTypeId ?: 0,
                        tradeHash = tradesItemEntity.tradeHash ?: "",
                        statusId = tradesItemEntity.statusId ?: 0,
                        cryptoCurrencyId = tradesItemEntity.cryptoCurrencyId ?: 0,
                        cryptoCurrencyCode = tradesItemEntity.cryptoCurrencyCode ?: "",
                        fiatCurrencyId = tradesItemEntity.fiatCurrencyId ?: 0,
                        fiatCurrencyCode = tradesItemEntity.fiatCurrencyCode ?: "",
                        fiatFeeAmount = tradesItemEntity.fiatFeeAmount ?: 0.0,
                        fiatAmount = tradesItemEntity.fiatAmount ?: "",
                        cryptoAmount = tradesItemEntity.cryptoAmount ?: "",
                        paymentMethod = tradesItemEntity.paymentMethod ?: "",
                        fiatPricePerBtc = tradesItemEntity.fiatPricePerBtc ?: "",
                        cryptoRateUsd = tradesItemEntity.cryptoRateUsd ?: "",
                        partnerName = tradesItemEntity.partnerName ?: "",
                        startedAt = tradesItemEntity.startedAt ?: 0L
                    )
                } ?: emptyList()
            )
        )
    )
}
