package app.wallet2

import kotlin.jvm.internal.Lambda

/**
 * Supplies the hosting activity's view model store ([kind] 0) or its default
 * creation extras (any other [kind]).
 */
class ActivityStoreProvider(
    val walletFragment: WalletFragment,
    val kind: Int,
) : Lambda<Any>(0),
    () -> Any {

    /**
     * requireActivity throws IllegalStateException when the fragment is unattached, so call this
     * only while attached.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> walletFragment.requireActivity().viewModelStore
            else -> walletFragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
