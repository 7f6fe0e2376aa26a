package factory

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.auth4.AuthErrorHandler
import app.keypad.PinConfirmViewModel
import app.keypad.ServiceHolder
import app.lightning.deposit.ViewModelFactory
import app.passcode.SessionStore
import app.pin.PinDataSource
import errors.ErrorHandler
import java.time.Duration
import javax.inject.Provider

/**
 * A screen's view model factory over its fragment's saved state, the holder of its providers and
 * two arguments of the screen; [kind] picks the view model. Kind 3 is the PIN confirmation: the
 * holder is a [ServiceHolder], the arguments are the PIN to confirm and the delay before success.
 */
class FragmentViewModelFactory(
    private val owner: SavedStateRegistryOwner,
    private val holder: Any?,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : AbstractSavedStateViewModelFactory(owner, null) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T = when (kind) {
        3 -> {
            val environment = (holder as ServiceHolder).environment
            PinConfirmViewModel(
                (environment.errorHandlerProvider as Provider<*>).get() as AuthErrorHandler,
                (environment.registry as Provider<*>).get() as ErrorHandler,
                PinDataSource((environment.biometricProvider as Provider<*>).get() as SessionStore),
                handle,
                first as String,
                second as Duration,
            ) as T
        }
        // The other kinds (2: the country picker's, over a PhoneStateHolder, the selected code and the picker type) are the app's own factory's.
        else -> ViewModelFactory(owner, holder, first, second, kind).create(key, modelClass, handle) as T
    }
}
