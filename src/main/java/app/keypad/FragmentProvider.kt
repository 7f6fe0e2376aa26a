package app.keypad

import com.velravik.features.pin.setup.confirm.PinConfirmFragment

// Index 0 supplies the fragment's arguments, any other index the fragment itself.
class FragmentProvider(
    val fragment: PinConfirmFragment,
    val index: Int,
) : Function0<Any> {
    /**
     * A null arguments bundle fails fast with IllegalStateException rather than handing null to
     * the caller.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}
