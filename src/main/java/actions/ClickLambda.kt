package actions

/** A remembered click handler that hands the tap on to [onClick]; [kind] names the caller. */
class ClickLambda(private val onClick: () -> Unit, private val kind: Int) : Function0<Unit> {
    override fun invoke() = onClick()
}
