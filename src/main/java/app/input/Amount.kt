package app.input

import androidx.compose.ui.text.input.TextFieldValue

/** An amount as it is typed: the field's text with its selection. */
data class Amount(@JvmField val value: TextFieldValue)
