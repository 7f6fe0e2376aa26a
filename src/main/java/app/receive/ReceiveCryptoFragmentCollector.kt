/*
 * Inside the fragment's lifecycleScope, passes each effect from the view model's channel to its
 * handle.
 */
package app.receive

import androidx.lifecycle.lifecycleScope

import com.velravik.features.receive.ReceiveCryptoFragment

import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal fun ReceiveCryptoFragment.collectState() =
    lifecycleScope.launch { viewModel.effectChannel.receiveAsFlow().collect { it.handle(this@collectState) } }
