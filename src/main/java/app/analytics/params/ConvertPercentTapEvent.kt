package app.analytics.params

import app.receiver.NamedValue
import app.receiver.ReceiverHolder

/**
 * A tap on one of the convert screen's percent buttons: HedgingScreenEvent's tap name with the
 * given parameters.
 */
class ConvertPercentTapEvent(vararg params: NamedValue) :
    ReceiverHolder(arrayOf(*params), "hedging_screen_convert_tap")
