package app.pin

import com.velravik.features.pin.unlock.PinUnlockFragment

class FragmentArgumentProvider(private val pinUnlockFragment: PinUnlockFragment, private val mode: Int) {

    // Mode 0 yields the fragment's arguments bundle, any other mode the fragment itself
    operator fun invoke(): Any {
        return when (mode) {
            // Null arguments throw IllegalStateException, so mode 0 never returns null.
            0 -> pinUnlockFragment.arguments
                ?: throw IllegalStateException("Fragment $pinUnlockFragment has null arguments")
            else -> pinUnlockFragment
        }
    }
}
