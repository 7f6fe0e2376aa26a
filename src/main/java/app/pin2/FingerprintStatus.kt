package app.pin2

/** The three outcomes that SelectionCallback's types 16 to 19 hand to a PIN screen's callback. */
enum class FingerprintStatus { FIRST, SECOND, THIRD }
