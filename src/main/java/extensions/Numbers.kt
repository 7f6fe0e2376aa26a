package extensions

/** The string as a number, or null when it is null or does not parse as one. */
fun String?.parseDoubleOrNull(): Double? = this?.trim()?.toDoubleOrNull()
