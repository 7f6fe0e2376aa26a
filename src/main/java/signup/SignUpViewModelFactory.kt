package signup

import account.flow.SignupViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.analytics.params.RegistrationTracker
import app.auth4.AuthErrorHandler
import app.errors.AuthRepositoryHolder
import app.flags2.FeatureFlags
import app.onboarding.AuthEventSender
import app.session2.UserIdentityManager
import app.solronix.releasecrypto2fa.InviteModule
import errors.ErrorHandler
import javax.inject.Provider
import providers.ProviderWrapper

/**
 * Builds the sign-up flow's shared view model (the host's, that every sign-up step takes from the
 * activity) from its providers, read back by InviteModule's positions: the auth-error handler
 * first, then the feature flags, the auth event sender, the identity manager and the registration
 * tracker.
 */
open class SignUpViewModelFactory(@JvmField val module: InviteModule) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = SignupViewModel(
        (module.secondProvider as Provider<*>).get() as FeatureFlags,
        AuthRepositoryHolder((module.thirdProvider as Provider<*>).get() as AuthEventSender),
        (module.fourthProvider as Provider<*>).get() as UserIdentityManager,
        (module.fifthProvider as Provider<*>).get() as RegistrationTracker,
        extras.createSavedStateHandle(),
        (module.firstProvider as Provider<*>).get() as AuthErrorHandler,
        ErrorHandler.INSTANCE,
    ) as T

    companion object {
        /** The factory, held ready (kind 24) in the wrapper that the sign-up injectors keep. */
        @JvmStatic
        fun create(module: InviteModule): ProviderWrapper = ProviderWrapper(24, SignUpViewModelFactory(module))
    }
}
