package events

import app.analytics.params.HedgingScreenEvent
import app.analytics.params.PercentNumber
import app.analytics.params.ReceiveTracker
import app.analytics.params.TypeEvent

/*
 * The convert screen's analytics under the names its view model uses: the hedging screen's event
 * and parameters (as the hedging convert screen sends them) and the tracker its factory hands in.
 */

typealias AnalyticsEvent = HedgingScreenEvent

typealias Analytics = ReceiveTracker

internal typealias CurrencyParam = TypeEvent

internal typealias PercentParam = PercentNumber
