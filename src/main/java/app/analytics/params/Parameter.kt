package app.analytics.params

/**
 * An analytics parameter: a value sent under a fixed key. The value comes before the key, as in
 * BooleanProperty.
 */
abstract class Parameter(value: Any?, name: String) : BooleanProperty(value, name)
