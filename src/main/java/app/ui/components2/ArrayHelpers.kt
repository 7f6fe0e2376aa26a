/*
 * Helpers that treat a run of an object array as a list (comparing, printing or nulling its
 * elements), plus helpers that pack two floats into one Long and test that Long.
 */
package app.ui.components2

import java.lang.Float.floatToRawIntBits

internal fun rangeEquals(
    _object: Array<Any?>,
    fromIndex: Int,
    toIndex: Int,
    other: List<*>
): Boolean {
    // toIndex is the number of elements compared, starting at fromIndex
    if (toIndex != other.size) return false
    for (index in 0 until toIndex) {
        if (_object[fromIndex + index] != other[index]) return false
    }
    return true
}

/**
 * As in rangeEquals, toIndex is a count here, while clearRange treats it as an exclusive end:
 * fromIndex 2 with toIndex 3 prints elements 2, 3 and 4.
 */
internal fun rangeToString(
    _object: Array<Any?>,
    fromIndex: Int,
    toIndex: Int,
    `object`: Collection<*>
): String {
    val buf = StringBuilder(2 + toIndex * 3)
    buf.append("[")
    for (index in 0 until toIndex) {
        if (index > 0) buf.append(", ")
        val element = _object[fromIndex + index]
        // A collection that holds itself prints a marker instead of recursing.
        if (element === `object`)
            buf.append("(this Collection)")
        else buf.append(element)
    }
    buf.append("]")
    return buf.toString()
}

internal fun clearRange(
    _object: Array<Any?>,
    fromIndex: Int,
    toIndex: Int
) {
    for (index in fromIndex until toIndex) {
        _object[index] = null
    }
}

/**
 * The mask drops both sign bits, so a Long whose two halves each hold the Float NaN bit pattern
 * counts as unspecified whatever the signs.
 */
internal val Long.isSpecified: Boolean
    get() =
        (this and 0x7fff_ffff_7fff_ffffL) != 0x7fc0_0000_7fc0_0000L

internal val Long.isUnspecified: Boolean
    get() =
        (this and 0x7fff_ffff_7fff_ffffL) == 0x7fc0_0000_7fc0_0000L

internal fun packFloats(val1: Float, val2: Float): Long {
    val v1 = floatToRawIntBits(val1).toLong()
    val v2 = floatToRawIntBits(val2).toLong()

    // The mask is needed because toLong sign-extends: for val2 = -1f the high word would otherwise
    // fill with ones.
    return (v1 shl 32) or (v2 and 0xFFFF_FFFF)
}

internal fun throwUnspecifiedSize(): Nothing {
    throw IllegalStateException("Size is unspecified")
}
