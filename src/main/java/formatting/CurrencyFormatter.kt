package formatting

/** Formats the convert screen's amounts; ConvertViewModel is handed one. */
class CurrencyFormatter
