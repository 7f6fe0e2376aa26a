package input

/** The text typed into the dispute description field, with its selection. */
typealias AmountValue = androidx.compose.ui.text.input.TextFieldValue
