package app.numbers

/** The number that the text holds, or zero when it is empty or not a number. */
fun toDoubleOrZero(text: String?): Double = text?.toDoubleOrNull() ?: 0.0
