/*
 * Forwards each effect from the splash view model to the fragment's handler.
 */
package app.splash

import com.velravik.wallet.feature.splash.SplashFragment

public suspend fun splashStartContinuation(fragment: SplashFragment) {
  fragment.viewModel.handleAction { effect -> fragment.handleEffect(effect) }
}
