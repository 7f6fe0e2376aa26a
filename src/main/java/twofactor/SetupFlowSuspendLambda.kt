package twofactor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Loads the 2FA setup data on the IO dispatcher and hands the results to the view model.
 */
suspend fun AccountTwoFactorViewModel.setupFlow() {
    // flowOn moves only upstream getSettings and asResult work onto IO, not the collection.
    collectState(
        getSettings()
            .asResult()
            .flowOn(Dispatchers.IO),
        { setupData -> handleSetupData(setupData) },
        { error -> handleSetupError(error) }
    )
}
