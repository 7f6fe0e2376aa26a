/*
 * Stand-in under the renamed name material.TextFieldState (material3's TextFieldColors). Its colours
 * are Color value classes, so Java cannot read them or call copy. This class holds the same colours
 * as packed longs, the way the compiled callers read and pass them, and [colors] hands on the real
 * TextFieldColors.
 */
package material

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.graphics.Color

class TextFieldState(@JvmField val colors: TextFieldColors) {
    @JvmField val focusedTextColor: Long = colors.focusedTextColor.value.toLong()
    @JvmField val unfocusedTextColor: Long = colors.unfocusedTextColor.value.toLong()
    @JvmField val disabledTextColor: Long = colors.disabledTextColor.value.toLong()
    @JvmField val errorTextColor: Long = colors.errorTextColor.value.toLong()
    @JvmField val cursorColor: Long = colors.cursorColor.value.toLong()
    @JvmField val errorCursorColor: Long = colors.errorCursorColor.value.toLong()
    @JvmField val textSelectionColors: TextSelectionColors = colors.textSelectionColors
    @JvmField val focusedIndicatorColor: Long = colors.focusedIndicatorColor.value.toLong()
    @JvmField val unfocusedIndicatorColor: Long = colors.unfocusedIndicatorColor.value.toLong()
    @JvmField val disabledIndicatorColor: Long = colors.disabledIndicatorColor.value.toLong()
    @JvmField val errorIndicatorColor: Long = colors.errorIndicatorColor.value.toLong()
    @JvmField val focusedLeadingIconColor: Long = colors.focusedLeadingIconColor.value.toLong()
    @JvmField val unfocusedLeadingIconColor: Long = colors.unfocusedLeadingIconColor.value.toLong()
    @JvmField val disabledLeadingIconColor: Long = colors.disabledLeadingIconColor.value.toLong()
    @JvmField val errorLeadingIconColor: Long = colors.errorLeadingIconColor.value.toLong()
    @JvmField val focusedTrailingIconColor: Long = colors.focusedTrailingIconColor.value.toLong()
    @JvmField val unfocusedTrailingIconColor: Long = colors.unfocusedTrailingIconColor.value.toLong()
    @JvmField val disabledTrailingIconColor: Long = colors.disabledTrailingIconColor.value.toLong()
    @JvmField val errorTrailingIconColor: Long = colors.errorTrailingIconColor.value.toLong()
    @JvmField val focusedLabelColor: Long = colors.focusedLabelColor.value.toLong()
    @JvmField val unfocusedLabelColor: Long = colors.unfocusedLabelColor.value.toLong()
    @JvmField val disabledLabelColor: Long = colors.disabledLabelColor.value.toLong()
    @JvmField val errorLabelColor: Long = colors.errorLabelColor.value.toLong()
    @JvmField val focusedPlaceholderColor: Long = colors.focusedPlaceholderColor.value.toLong()
    @JvmField val unfocusedPlaceholderColor: Long = colors.unfocusedPlaceholderColor.value.toLong()
    @JvmField val disabledPlaceholderColor: Long = colors.disabledPlaceholderColor.value.toLong()
    @JvmField val errorPlaceholderColor: Long = colors.errorPlaceholderColor.value.toLong()
    @JvmField val focusedSupportingTextColor: Long = colors.focusedSupportingTextColor.value.toLong()
    @JvmField val unfocusedSupportingTextColor: Long = colors.unfocusedSupportingTextColor.value.toLong()
    @JvmField val disabledSupportingTextColor: Long = colors.disabledSupportingTextColor.value.toLong()
    @JvmField val errorSupportingTextColor: Long = colors.errorSupportingTextColor.value.toLong()
    @JvmField val focusedPrefixColor: Long = colors.focusedPrefixColor.value.toLong()
    @JvmField val unfocusedPrefixColor: Long = colors.unfocusedPrefixColor.value.toLong()
    @JvmField val disabledPrefixColor: Long = colors.disabledPrefixColor.value.toLong()
    @JvmField val errorPrefixColor: Long = colors.errorPrefixColor.value.toLong()
    @JvmField val focusedSuffixColor: Long = colors.focusedSuffixColor.value.toLong()
    @JvmField val unfocusedSuffixColor: Long = colors.unfocusedSuffixColor.value.toLong()
    @JvmField val disabledSuffixColor: Long = colors.disabledSuffixColor.value.toLong()
    @JvmField val errorSuffixColor: Long = colors.errorSuffixColor.value.toLong()

    /** TextFieldColors.copy with every colour given (textSelectionColors as is), in TextFieldColors' order. */
    fun copy(
        focusedTextColor: Long, unfocusedTextColor: Long, disabledTextColor: Long, errorTextColor: Long,
        focusedContainerColor: Long, unfocusedContainerColor: Long, disabledContainerColor: Long,
        errorContainerColor: Long, cursorColor: Long, errorCursorColor: Long,
        textSelectionColors: TextSelectionColors, focusedIndicatorColor: Long, unfocusedIndicatorColor: Long,
        disabledIndicatorColor: Long, errorIndicatorColor: Long, focusedLeadingIconColor: Long,
        unfocusedLeadingIconColor: Long, disabledLeadingIconColor: Long, errorLeadingIconColor: Long,
        focusedTrailingIconColor: Long, unfocusedTrailingIconColor: Long, disabledTrailingIconColor: Long,
        errorTrailingIconColor: Long, focusedLabelColor: Long, unfocusedLabelColor: Long,
        disabledLabelColor: Long, errorLabelColor: Long, focusedPlaceholderColor: Long,
        unfocusedPlaceholderColor: Long, disabledPlaceholderColor: Long, errorPlaceholderColor: Long,
        focusedSupportingTextColor: Long, unfocusedSupportingTextColor: Long, disabledSupportingTextColor: Long,
        errorSupportingTextColor: Long, focusedPrefixColor: Long, unfocusedPrefixColor: Long,
        disabledPrefixColor: Long, errorPrefixColor: Long, focusedSuffixColor: Long, unfocusedSuffixColor: Long,
        disabledSuffixColor: Long, errorSuffixColor: Long
    ): TextFieldState = TextFieldState(
        TextFieldColors(
            Color(focusedTextColor.toULong()), Color(unfocusedTextColor.toULong()),
            Color(disabledTextColor.toULong()), Color(errorTextColor.toULong()),
            Color(focusedContainerColor.toULong()), Color(unfocusedContainerColor.toULong()),
            Color(disabledContainerColor.toULong()), Color(errorContainerColor.toULong()),
            Color(cursorColor.toULong()), Color(errorCursorColor.toULong()), textSelectionColors,
            Color(focusedIndicatorColor.toULong()), Color(unfocusedIndicatorColor.toULong()),
            Color(disabledIndicatorColor.toULong()), Color(errorIndicatorColor.toULong()),
            Color(focusedLeadingIconColor.toULong()), Color(unfocusedLeadingIconColor.toULong()),
            Color(disabledLeadingIconColor.toULong()), Color(errorLeadingIconColor.toULong()),
            Color(focusedTrailingIconColor.toULong()), Color(unfocusedTrailingIconColor.toULong()),
            Color(disabledTrailingIconColor.toULong()), Color(errorTrailingIconColor.toULong()),
            Color(focusedLabelColor.toULong()), Color(unfocusedLabelColor.toULong()),
            Color(disabledLabelColor.toULong()), Color(errorLabelColor.toULong()),
            Color(focusedPlaceholderColor.toULong()), Color(unfocusedPlaceholderColor.toULong()),
            Color(disabledPlaceholderColor.toULong()), Color(errorPlaceholderColor.toULong()),
            Color(focusedSupportingTextColor.toULong()), Color(unfocusedSupportingTextColor.toULong()),
            Color(disabledSupportingTextColor.toULong()), Color(errorSupportingTextColor.toULong()),
            Color(focusedPrefixColor.toULong()), Color(unfocusedPrefixColor.toULong()),
            Color(disabledPrefixColor.toULong()), Color(errorPrefixColor.toULong()),
            Color(focusedSuffixColor.toULong()), Color(unfocusedSuffixColor.toULong()),
            Color(disabledSuffixColor.toULong()), Color(errorSuffixColor.toULong())
        )
    )
}
