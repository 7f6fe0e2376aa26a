/*
 * Zero-argument function object whose result depends on kind fixed at construction: kind 0 gives
 * the fragment's arguments Bundle, throwing IllegalStateException when that Bundle is null, and
 * every other kind gives the fragment itself.
 */
package lightning.sendout

import com.velravik.features.lightning.sendout.address.LightningSendoutAddressFragment

class FragmentArgumentsProvider(
    private val fragment: LightningSendoutAddressFragment,
    private val kind: Int,
) : () -> Any {
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}
