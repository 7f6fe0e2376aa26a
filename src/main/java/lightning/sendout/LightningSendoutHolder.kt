package lightning.sendout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.analytics.params.LightningInvoiceTracker
import app.auth4.AuthErrorHandler
import app.lightning.SendoutAddressDependencies
import deposits.DepositRepository
import errors.ErrorHandler
import javax.inject.Provider

/**
 * Builds the lightning send-out address screen's view model from its providers; the screen's
 * SavedStateHandle (the typed address) comes from the creation extras.
 */
class LightningSendoutHolder(@JvmField val dependencies: SendoutAddressDependencies) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        LightningSendoutViewModel(
            (dependencies.depositRepositoryProvider as Provider<*>).get() as DepositRepository,
            extras.createSavedStateHandle(),
            (dependencies.trackerProvider as Provider<*>).get() as LightningInvoiceTracker,
            (dependencies.authProvider as Provider<*>).get() as AuthErrorHandler,
            ErrorHandler,
        ) as T
}
