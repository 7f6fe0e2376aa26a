package mappers

import androidx.lifecycle.MediatorLiveData

/** The mapping step of LiveDataCombiner.mapSource (kind 8): each source value, transformed, becomes the mediator's value. */
class AppThemeViewModel(
    val kind: Int,
    private val mediator: MediatorLiveData<Any?>,
    private val transform: (Any?) -> Any?,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        mediator.value = transform(value)
    }
}
