/*
 * Stand-in under the renamed name x1.K_2 (compose-ui-text's TextRange helpers). TextRange is a value
 * class, so Java cannot read a TextFieldValue's selection; these members take and give it as the
 * packed long of the compiled calls (start in the high word, end in the low one).
 */
package x1

import androidx.compose.ui.text.input.TextFieldValue

object K_2 {
    /** The selection of value, packed. */
    @JvmStatic
    fun selection(value: TextFieldValue): Long =
        (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xFFFFFFFFL)

    /** TextRange.min: the smaller end of the packed range. */
    @JvmStatic
    fun e(packed: Long): Int = minOf((packed shr 32).toInt(), packed.toInt())

    /** TextRange.max: the larger end of the packed range. */
    @JvmStatic
    fun d(packed: Long): Int = maxOf((packed shr 32).toInt(), packed.toInt())
}
