/*
 * Immutable UI state for the payment method picker, holding the query, the content state, an
 * optional selected method and opened section, and a reset flag.
 */
package app.telterex

import mvi.UiState
import app.paymentmethod.model.PaymentMethodSection
import app.uistate.CryptoAddress
import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData

data class PaymentMethodPickerState(
    val query: CryptoAddress,
    val contentState: PaymentMethodType,
    val selectedMethod: PaymentMethodData?,
    val openedGroup: PaymentMethodSection?,
    val canReset: Boolean
) : UiState
