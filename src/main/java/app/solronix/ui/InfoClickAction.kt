package app.solronix.ui

/** A tap on an info row: hands the row's item to onClick. */
class InfoClickAction(private val onClick: (Any?) -> Unit, private val item: Any?, private val code: Int) : () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}
