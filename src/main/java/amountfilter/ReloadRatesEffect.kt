package amountfilter

/** Asks the screen to load the exchange rates again. */
object ReloadRatesEffect : StateMarker
