package io.castle.highwind.android

/**
 * One device signal of a token: its index, its value and a type code that says how the value is
 * written. 4 a small number (one byte), 5 text (UTF-8, up to 255 bytes), 6 a whole number (four
 * bytes), 7 a decimal (float bits, four bytes), 8 text that is already hex digits. The encoding is
 * one header byte, the index in the high five bits and type - 4 in the low three, then the value.
 */
class PayloadEntry(val index: Int, val value: Any?, val type: Int) {

    fun encode(): String {
        val header = hex(((index and 0x1f) shl 3) or ((type - 4) and 7), 1)
        val body = when (type) {
            4 -> hex((value as Number).toInt(), 1)
            6 -> hex((value as Number).toInt(), 4)
            7 -> hex(java.lang.Float.floatToIntBits((value as Number).toFloat()), 4)
            8 -> {
                // An odd digit count is padded with a leading zero so that whole bytes are written.
                val digits = (value as String?).orEmpty().let { if (it.length % 2 == 1) "0$it" else it }.take(510)
                hex(digits.length / 2, 1) + digits
            }
            else -> {
                val bytes = (value?.toString() ?: "").toByteArray(Charsets.UTF_8).take(255)
                hex(bytes.size, 1) + bytes.joinToString("") { hex(it.toInt(), 1) }
            }
        }
        return header + body
    }

    private fun hex(number: Int, byteCount: Int): String {
        val builder = StringBuilder()
        for (i in byteCount - 1 downTo 0) {
            val byte = (number shr (8 * i)) and 0xff
            builder.append(Character.forDigit(byte shr 4, 16)).append(Character.forDigit(byte and 0xf, 16))
        }
        return builder.toString()
    }
}
