package username

import app.auth4.AuthErrorHandler
import app.client.ClientHolder
import app.context2.ContextHolder
import app.flow.mapping.ConfigSource
import app.receiver.ListenerGroup
import app.username.UsernameResultHolder
import javax.inject.Provider
import network.ConnectivityChecker

/**
 * The update-username screen's providers, read by name from the holder that the injector hands
 * the fragment (its LazyViewModel keeps them in the order the view model takes them).
 */
@Suppress("UNCHECKED_CAST")
class UpdateUsernameViewModelFactory(holder: UsernameResultHolder) {

    class Providers(
        val optionsFactory: Provider<ConfigSource>,
        val uploadService: Provider<ClientHolder>,
        val usernameValidator: Provider<ConnectivityChecker>,
        val resourceProvider: Provider<ListenerGroup>,
        val dispatchers: Provider<AuthErrorHandler>,
    )

    val providers = Providers(
        holder.data.trackerProvider as Provider<ConfigSource>,
        holder.data.sourceProvider as Provider<ClientHolder>,
        // The injector hands in the app's context holder: the view model checks the connection over its context.
        Provider { ConnectivityChecker((holder.data.tokenProvider as Provider<ContextHolder>).get().context) },
        holder.data.balanceProvider as Provider<ListenerGroup>,
        holder.data.authProvider as Provider<AuthErrorHandler>,
    )
}
