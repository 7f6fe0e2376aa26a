/*
 * Picker result holding the popular methods and groups that match the search, as read-only lists.
 */
package app.telterex

import app.paymentmethod.model.PaymentMethodOption
import app.paymentmethod.model.PaymentMethodSection

data class SearchResult(val popularMethods: List<PaymentMethodOption>, val groups: List<PaymentMethodSection>) : PickerResult
