/*
 * Stand-in under the renamed name app.ui.support.VerificationIdBinding (foundation's KeyboardOptions).
 * KeyboardOptions' constructor and getters take value classes, so Java cannot call them. This class
 * holds the options as the packed ints that the compiled callers read and pass, and [options] hands
 * on the real KeyboardOptions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.support

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PlatformImeOptions

class VerificationIdBinding(
    @JvmField val capitalization: Int,
    @JvmField val autoCorrect: Boolean?,
    @JvmField val keyboardType: Int,
    @JvmField val imeAction: Int,
    @JvmField val platformImeOptions: PlatformImeOptions?,
    @JvmField val showKeyboardOnFocus: Boolean?
) {
    val options: KeyboardOptions
        get() = KeyboardOptions(
            capitalizations.first { it.value == capitalization }, autoCorrect,
            keyboardTypes.first { it.value == keyboardType }, imeActions.first { it.value == imeAction },
            platformImeOptions, showKeyboardOnFocus
        )

    companion object {
        // The value classes' constructors are internal, so the packed values are matched to their constants.
        private val capitalizations = KeyboardCapitalization.run { listOf(Unspecified, None, Characters, Words, Sentences) }
        private val keyboardTypes = KeyboardType.run {
            listOf(Unspecified, Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal)
        }
        private val imeActions = ImeAction.run { listOf(Unspecified, Default, None, Go, Search, Send, Previous, Next, Done) }

        /** KeyboardOptions.Default. */
        @JvmField
        val defaults = KeyboardOptions.Default.let {
            VerificationIdBinding(it.capitalization.value, it.autoCorrectEnabled, it.keyboardType.value,
                it.imeAction.value, it.platformImeOptions, it.showKeyboardOnFocus)
        }
    }
}
