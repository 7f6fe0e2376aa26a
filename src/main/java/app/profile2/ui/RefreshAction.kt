package app.profile2.ui

/** The profile screen's pull-to-refresh: sends the refresh event. */
class RefreshAction(private val code: Int, private val onEvent: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(app.features.crypto.RefreshAction.INSTANCE)
    }
}
