/*
 * Action carrying the edited amount text for one transfer direction.
 */
package com.velravik.features.convert.convert

import androidx.compose.ui.text.input.TextFieldValue
import app.limits.TransferDirection

data class AmountChanged(val type: TransferDirection, val amount: TextFieldValue) : ConvertAction
