package app.dispute.actions

import androidx.compose.runtime.MutableState

/** The attachment visibility sheet's Submit: hands the picked audience, if any, to [onEvent] ([kind] 1, the sheet's only one). */
class DisputeSubmitCallback(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val audience: MutableState<Any?>,
    private val onEvent: Function1<*, *>?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        audience.value?.let { (onEvent as ((Any?) -> Any?)?)?.invoke(it) }
    }
}
