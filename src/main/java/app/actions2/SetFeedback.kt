/*
 * Carries edited feedback text; reduce writes it straight into the feedback flow.
 */
package app.actions2

import androidx.compose.ui.text.input.TextFieldValue

data class SetFeedback(val feedback: TextFieldValue) : Command
