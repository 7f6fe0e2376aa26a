package app.offer.viewmodel

/** A navigation event of the trades list: a web page (WebViewEvent) or a retry (RetryAction). */
abstract class TradesNavEvent
