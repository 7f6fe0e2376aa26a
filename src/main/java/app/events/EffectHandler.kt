package app.events

/**
 * A screen (or view model) that takes the values its collector hands on: a view model's one-off
 * effects such as navigation and messages.
 */
fun interface EffectHandler {
    fun handleEffect(effect: Any?)
}
