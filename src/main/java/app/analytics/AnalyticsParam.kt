package app.analytics

import app.receiver.NamedValue

/** The analytics parameter type under the names these callers use. */
typealias AnalyticsParam = NamedValue

typealias EventParam = NamedValue
