package options

/** The side of a conversion: the currency converted from or to. */
typealias ConvertSide = app.limits.TransferDirection

/** Which limit a preset amount takes. */
typealias LimitType = app.limits.PredefinedAmount
