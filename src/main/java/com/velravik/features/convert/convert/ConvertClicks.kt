package com.velravik.features.convert.convert

/** Taps on the convert screen. */
object BackClicked : ConvertAction
object ConvertClicked : ConvertAction
object MaxClicked : ConvertAction
object RetryClicked : ConvertAction
object SwapClicked : ConvertAction
