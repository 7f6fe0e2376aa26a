package app.solronix.releasecrypto2fa

import com.velravik.features.solronix.twofa.ReleaseCrypto2FaFragment

/**
 * Mode 0 supplies the fragment's arguments, any other mode the fragment itself.
 */
class FragmentArgumentProvider(
    private val fragment: ReleaseCrypto2FaFragment,
    private val mode: Int,
) : () -> Any {
    override operator fun invoke(): Any {
        return when (mode) {
            // Missing arguments throw IllegalStateException here instead of handing a null to the
            // caller.
            0 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}
