package giftcardpicker

import mvi.MviAction

/** Opening and closing of the gift card picker (SingletonEventInvoker kinds 12 and 13). */
object OpenPicker : MviAction
object ClosePicker : MviAction
