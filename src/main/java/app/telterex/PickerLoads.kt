package app.telterex

import app.paymentmethod.model.PaymentMethodOption
import app.paymentmethod.model.PaymentMethodSection
import app.store.StateStore
import app.ui.state.PrimaryStateBox
import app.ui.state.SecondaryStateBox
import com.velravik.data.exceptions.VelravikApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import marketplace.PaymentMethodGroupDomainSet

/** All payment method groups for the offer type (the picker's pageSize is the offer type it was opened for). */
operator fun PrimaryStateBox.invoke(offerType: Int): Flow<PaymentMethodGroupDomainSet> = flow {
    val response = value.source.getAllPaymentMethods(offerType)
    if (!response.isStatus()) throw VelravikApiException(response.errorCode)
    emit(response.toDomain())
}

/**
 * The loaded groups as the picker's lists: every group, with no popular row. The picker's query and
 * opened group then pick what is shown of them (FlowLambda's picker variant).
 */
@Suppress("UNUSED_PARAMETER")
operator fun SecondaryStateBox.invoke(scope: CoroutineScope, groups: List<PaymentMethodSection>): Flow<PaymentMethodsData> =
    flow { emit(MethodLists(ArrayList<PaymentMethodOption>(), ArrayList(groups))) }

/** The picker's loads go through its state store, so session errors end the session. */
internal val PaymentMethodPickerViewModel.errorHandler: StateStore get() = stateStore
