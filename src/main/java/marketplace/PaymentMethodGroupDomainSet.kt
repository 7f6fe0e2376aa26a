package marketplace

import app.core3.DomainModel
import com.velravik.domain.features.marketplace.models.PaymentMethodGroupDomainModel

/**
 * The payment method groups of the marketplace, in the order the backend lists them.
 */
data class PaymentMethodGroupDomainSet(
    val paymentMethodGroups: List<PaymentMethodGroupDomainModel>
) : DomainModel
