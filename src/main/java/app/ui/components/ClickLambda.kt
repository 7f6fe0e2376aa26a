package app.ui.components

/** A tap that does nothing: the currency button of the Lightning deposit's shown amount (kind 3). */
class ClickLambda(@Suppress("unused") private val kind: Int) : Function0<Unit> {
    override fun invoke() = Unit
}
