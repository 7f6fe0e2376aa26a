/*
 * A parcelable snapshot of a text field's content and cursor position, stored inside the
 * AmountField values kept in saved state. It converts to Compose's TextFieldValue as a collapsed
 * cursor, and its companion reads back only a selection start.
 */
package com.velravik.features.convert.convert

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TextField(
    val text: String,
    val selectionIndex: Int = 0,
) : Parcelable {
    /**
     * Start and end are both selectionIndex, so a range selection is not kept: index 3 becomes an
     * empty range at 3.
     */
    fun toTextFieldValue(): TextFieldValue = TextFieldValue(
        text = text,
        selection = TextRange(selectionIndex, selectionIndex)
    )

    companion object {
        /** Where the field's selection starts, for the Java mapper that cannot read TextRange. */
        @JvmStatic
        fun selectionStart(value: TextFieldValue): Int = value.selection.start
    }
}
