package app.kyc.actions

import callbacks.FragmentCallbacks
import com.velravik.features.wallet.details.WalletAssetDetailsFragment
import kotlinx.coroutines.CoroutineScope

// Feeds the fragment's view model output into the fragment while the launching scope is active.
fun fragmentLoadSuspendLambda(fragment: WalletAssetDetailsFragment): suspend CoroutineScope.() -> Unit = {
    fragment.viewModel.collect(FragmentCallbacks(14, fragment))
}
