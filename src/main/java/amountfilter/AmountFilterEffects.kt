package amountfilter

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

/** The amount filter's effects, under the names the screen's effect collector matches. */
typealias AmountFilterEvent = StateMarker

typealias AmountFilterAction = StateMarker

typealias FiatPickerIntent = FiatPicker

typealias CloseConfirmIntent = CloseConfirm

typealias AmountFilterDismiss = ReloadRatesEffect

/** Waits until the sheet is closed, then frees the amount field's focus. */
@Suppress("UNCHECKED_CAST")
suspend fun clearAmountInput(focusRequester: FocusRequester, sheetOpen: MutableState<*>) =
    AwaitAndHideCoroutine(focusRequester, sheetOpen as MutableState<Boolean>).run()
