package app.ui.components

/** A value change that nothing takes: the Lightning deposit's amount (kind 11) is only shown. */
class ValueChangeLambda(@Suppress("unused") private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) = Unit
}
