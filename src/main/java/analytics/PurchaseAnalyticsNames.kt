package analytics

import app.analytics.params.Coin2
import app.analytics.params.Currency2
import app.analytics.params.OfferId2
import app.analytics.params.ScreenViewTracker

/*
 * The trade screen's analytics under the names its view model uses: the parameters that its Java
 * twin (TradeStateCollector's begin_checkout event) sends, and the screen-view tracker.
 */

typealias Coin<T> = Coin2<T>

typealias CurrencyCode<T> = Currency2<T>

typealias OfferId<T> = OfferId2<T>

typealias ScreenTracker = ScreenViewTracker

typealias Items = app.analytics.params.Items

internal typealias PurchaseValue = app.analytics.params.Value

/** The purchase event's tracker (its tracker field) and items (itemParams). */
typealias PurchaseAnalytics = app.analytics.params.ItemParamsBuilder
