package app.ui4

/** This text as a number the way parseDoubleOrDefault reads it: 0.0 when empty or null. */
fun String?.toDoubleOrDefault(): Double = parseDoubleOrDefault(this)
