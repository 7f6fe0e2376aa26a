/*
 * Describes one trade: its ids, partner, payment method, fiat and crypto amounts with platform
 * fees, status, start, expiry and completion times, chat channels, dispute and the actions
 * allowed. Fields marked @JvmField are exposed as plain Java fields without getters. Because it is
 * Serializable, serializing it succeeds only if its nested entity and status types are
 * serializable too. Nullable fields, such as rate, labels, completion time and default action, may
 * be absent.
 */
package app.solronix.domain

import com.velravik.data.features.marketplacenew.solronix.entities.SolroNixInfoChanelDomainEntity
import com.velravik.data.features.marketplacenew.solronix.entities.SolroNixInfoDisputeDomainEntity
import com.velravik.data.features.marketplacenew.solronix.entities.SolroNixInfoPartnerDomainEntity
import app.core3.DomainModel
import java.io.Serializable

data class SolroNixInfoDomainModel(
    val tradeId: String,
    @JvmField
    val offerId: String,
    val tradeStarted: Long,
    @JvmField
    val rate: String?,
    val labels: List<String>?,
    val partner: SolroNixInfoPartnerDomainEntity,
    @JvmField
    val paymentMethod: String,
    val fiatAmount: String,
    val fiatCurrencyCode: String,
    val cryptoAmount: String,
    val cryptoCurrencyCode: String,
    val fiatEquivalent: String,
    val isBuyer: Boolean,
    val platformCryptoFee: String,
    val platformFiatFee: String,
    val tradeInstructions: String,
    val tradeExpiresAt: Long,
    @JvmField
    val tradeStatus: EscrowStatus,
    val tradeCompleted: Long?,
    val channels: SolroNixInfoChanelDomainEntity,
    val allowedActions: List<String>,
    val defaultAction: String?,
    val dispute: SolroNixInfoDisputeDomainEntity
) : DomainModel, Serializable {
    /** The trade's heading: its crypto code, which the header row follows with the trade's number. */
    val title: String get() = cryptoCurrencyCode
}
