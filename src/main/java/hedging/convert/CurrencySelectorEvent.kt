package hedging.convert

/**
 * A one-off event of the hedging convert screen (uiEventLiveData): a currency selector to open, a
 * message, or an error to show.
 */
abstract class CurrencySelectorEvent

/** An error event of the convert screen, such as an amount outside the limits. */
abstract class ConvertError : CurrencySelectorEvent()
