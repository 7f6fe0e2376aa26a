package app.ui.lambdas

/** A key callback that captures nothing: the PIN keypad's extra key, which has no action. */
class StaticAction(private val code: Int) : () -> Unit {
    override fun invoke() {}
}
