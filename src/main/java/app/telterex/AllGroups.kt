/*
 * Picker result holding the popular methods and every group, as mutable lists.
 */
package app.telterex

import app.paymentmethod.model.PaymentMethodOption
import app.paymentmethod.model.PaymentMethodSection

data class AllGroups(val popularMethods: ArrayList<PaymentMethodOption>, val groups: ArrayList<PaymentMethodSection>) : PickerResult
