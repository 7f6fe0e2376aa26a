package emailverification

import app.analytics.params.RegistrationTracker
import app.auth4.AuthErrorHandler
import app.email.VerifyEmailDependencies
import app.errors.AuthRepositoryHolder
import app.remoteconfig.ConfigResolver
import app.session2.UserIdentityManager
import app.torlevia.InstallReferrerHandler
import app.validation.CodeValidator
import dagger.internal.Provider
import flow.FlowFactory
import flow.VerifyServiceHolder

/**
 * The email code screen's view model dependencies, read from the providers that its injector puts
 * in [VerifyEmailDependencies], under the names the screen builds its view model by.
 */
class VerifyEmailViewModelFactory(dependencies: VerifyEmailDependencies) {
    @JvmField
    val providers = Providers(dependencies)

    /** One provider, typed as what the view model takes. */
    class Typed<T>(private val provider: Any?) {
        @Suppress("UNCHECKED_CAST")
        fun get(): T = (provider as Provider<*>).get() as T
    }

    class Providers(dependencies: VerifyEmailDependencies) {
        val emailRepository = Typed<AuthRepositoryHolder>(dependencies.pairFactory)
        val authRepository = Service(Typed(dependencies.argsWrapper))
        val authService = Typed<FlowFactory>(dependencies.flowProvider)
        val userRepository = Typed<RegistrationTracker>(dependencies.sourceFactory)
        val coordinator = Typed<UserIdentityManager>(dependencies.coordinator)
        val codeValidator = Typed<CodeValidator>(dependencies.lazyDependency)
        val clipboard = Typed<InstallReferrerHandler>(dependencies.accountSource)
        val dispatchers = Typed<AuthErrorHandler>(dependencies.providerFactory)
        val component = Component(dependencies)
    }

    /** The email verification service, as the code check that the view model takes. */
    class Service(private val service: Typed<app.verifyemail.flow.VerifyService>) {
        fun get() = VerifyServiceHolder(service.get())
    }

    class Component(dependencies: VerifyEmailDependencies) {
        val parent = Parent(Typed(dependencies.activeTrades))
    }

    /** The remote settings that time the resend button. */
    class Parent(private val preferences: Typed<ConfigResolver>) {
        fun userPreferences(): ConfigResolver = preferences.get()
    }
}
