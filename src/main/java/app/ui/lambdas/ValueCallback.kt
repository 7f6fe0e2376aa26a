package app.ui.lambdas

/** A value callback that captures nothing: the wallet sheet's value changes need no handling. */
class ValueCallback(private val code: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}
