package app.picker.state

import app.paymentmethod.model.PaymentMethodSection
import app.telterex.PaymentMethodPickerState
import app.telterex.PaymentMethodType
import app.telterex.PickerAction
import app.telterex.PickerClick

/**
 * The picker sheet's two header taps, as the intents the picker's view model acts on: Back leaves
 * an opened group or a search (the view model resets the query and the opened group), Close
 * leaves the picker.
 */
object PaymentMethodsAction {
    val Back: PickerAction get() = PickerClick.Close
    val Close: PickerAction get() = PickerClick.Back
}

/** The opened group, whose name titles the sheet; null on the top page. */
val PaymentMethodPickerState.LocalGradient: PaymentMethodSection? get() = openedGroup

/** What the sheet shows: loading, a page of methods, or the load error. */
val PaymentMethodPickerState.paymentMethodType: PaymentMethodType get() = contentState

/** A group's title is its name. */
val PaymentMethodSection.title: String get() = name
