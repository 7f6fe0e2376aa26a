package app.currency2

import app.auth4.AuthErrorHandler
import app.flow.mapping.ConfigSource
import app.holder2.CacheHolder
import app.modules.ModuleFactory
import dagger.internal.Provider

/**
 * What ChangePreferredCurrencyFragment is injected with (FragmentInjectorOne index 0): the
 * providers of its view model's dependencies, taken from the factory's positions.
 */
class ActionModule(factory: ModuleFactory) {
    @JvmField
    val providers = Providers(factory)

    @Suppress("UNCHECKED_CAST")
    class Providers(factory: ModuleFactory) {
        @JvmField
        val currencyRepositoryProvider = factory.secondProvider as Provider<ConfigSource>

        @JvmField
        val cacheHolderProvider = factory.thirdProvider as Provider<CacheHolder>

        @JvmField
        val authErrorHandlerProvider = factory.fourthProvider as Provider<AuthErrorHandler>
    }
}
