package app.ui.components

/**
 * A click action that needs no state; [kind] picks its body. Kind 11 is the loading overlay's
 * click, which only consumes the tap so that nothing under the overlay receives it.
 */
class StatelessAction(val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
