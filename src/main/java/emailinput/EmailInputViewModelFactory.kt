package emailinput

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.auth4.AuthErrorHandler
import app.emailinput.EmailInputViewModel
import app.modules.ModuleFactory
import app.validation.PasswordStrengthChecker
import errors.ErrorHandler
import javax.inject.Provider
import resources.ResourceProvider

/**
 * Builds the sign-up email input screen's view model from its providers (ModuleFactory's second,
 * third and fourth: the email checker, the resources and the auth-error handler).
 */
class EmailInputViewModelFactory(@JvmField val module: ModuleFactory) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = EmailInputViewModel(
        (module.secondProvider as Provider<*>).get() as PasswordStrengthChecker,
        (module.thirdProvider as Provider<*>).get() as ResourceProvider,
        extras.createSavedStateHandle(),
        (module.fourthProvider as Provider<*>).get() as AuthErrorHandler,
        ErrorHandler.INSTANCE,
    ) as T
}
