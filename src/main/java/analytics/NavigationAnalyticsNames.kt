package analytics

import app.analytics.params.CloseCurrencyModalEvent
import app.analytics.params.EntryPointAny
import app.analytics.params.OpenHomeScreenEvent
import app.analytics.params.SendoutScreenEvent

/*
 * The bottom navigation's analytics under the names the main screen uses: the home, marketplace
 * and send screens' open events, each with its entry point.
 */

typealias HomeOpenEvent = OpenHomeScreenEvent

typealias MarketplaceEvent = CloseCurrencyModalEvent

typealias SendScreenEvent = SendoutScreenEvent

typealias HomeEntryPoint = EntryPointAny

typealias MarketplaceEntryPoint = EntryPointAny

typealias SendEntryPoint = EntryPointAny
