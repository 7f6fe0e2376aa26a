/*
 * While the fragment is at least STARTED, passes each of its view model's actions to
 * handleViewEffect; collection stops below STARTED and restarts on return.
 */
package app.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.events.EffectHandler as ViewEventHandler
import com.velravik.wallet.feature.login.login2fa.Login2FAFragment

suspend fun collectOnStarted(fragment: Login2FAFragment, handler: ViewEventHandler) {
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.viewModel.handleAction { viewEvent ->
            handleViewEffect(viewEvent, handler, fragment = fragment)
        }
    }
}
