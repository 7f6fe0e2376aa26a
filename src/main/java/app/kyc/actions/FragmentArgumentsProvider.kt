package app.kyc.actions

import com.velravik.features.wallet.details.WalletAssetDetailsFragment

// Mode 0 supplies the fragment's arguments, any other mode the fragment itself.
class FragmentArgumentsProvider(
    private val fragment: WalletAssetDetailsFragment,
    private val mode: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            // Missing arguments fail here at once rather than returning null.
            0 -> fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}
