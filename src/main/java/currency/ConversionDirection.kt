package currency

/** Which way an amount is converted: to the quote currency (multiply by the rate) or back. */
enum class ConversionDirection { TO_QUOTE, TO_BASE }
