/*
 * Picker result for a single opened group and its methods.
 */
package app.telterex

import app.paymentmethod.model.PaymentMethodSection

data class GroupMethods(val group: PaymentMethodSection) : PickerResult
