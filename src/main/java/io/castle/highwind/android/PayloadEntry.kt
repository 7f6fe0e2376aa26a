package io.castle.highwind.android

import app.ui.components2.toHexByte
import app.ui.components2.toHexString
import java.util.Locale

/**
 * One device signal of a token: its index, its value and a type code that says how the value is
 * written. 4 a small number (one byte), 5 text (UTF-8, up to 255 bytes), 6 a whole number (four
 * bytes), 7 a decimal (as text with four places), 8 text that is already hex digits. The encoding
 * is one header byte, the index in the high five bits and type - 4 in the low three, then the
 * value; text and hex values start with their length in bytes.
 */
class PayloadEntry(val index: Int, val value: Any?, val type: Int) {

    fun encode(): String {
        val header = toHexByte(((index and 0x1f) shl 3) or ((type - 4) and 7))
        val body = when (type) {
            4 -> toHexByte((value as Number).toInt())
            6 -> toHexString((value as Number).toInt(), 4)
            7 -> text(String.format(Locale.US, "%.4f", (value as Number).toDouble()))
            8 -> {
                // An odd digit count is padded with a leading zero so that whole bytes are written.
                val digits = (value as String?).orEmpty().let { if (it.length % 2 == 1) "0$it" else it }.take(510)
                toHexByte(digits.length / 2) + digits
            }
            else -> text(value?.toString())
        }
        return header + body
    }

    private fun text(value: String?): String {
        val bytes = (value ?: "").toByteArray(Charsets.UTF_8).take(255)
        return toHexByte(bytes.size) + bytes.joinToString("") { toHexByte(it.toInt()) }
    }
}
