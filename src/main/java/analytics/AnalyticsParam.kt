package analytics

import app.receiver.NamedValue

/** The analytics parameter type under the name these callers use. */
typealias AnalyticsParam = NamedValue
