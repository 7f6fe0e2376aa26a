package app.analytics.params

/**
 * Non-null Double under "value", so callers cannot pass a missing amount.
 */
data class Value(
    val param: Double
) : BooleanProperty<Double>(param, "value")
