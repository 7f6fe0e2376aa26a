package app.login

import app.events.EffectHandler
import com.velravik.wallet.feature.login.login2fa.Login2FAFragment

/** Hands an effect of the login 2FA view model to its handler while the screen is still added. */
internal fun handleViewEffect(effect: Any?, handler: EffectHandler, fragment: Login2FAFragment) {
    if (fragment.isAdded) handler.handleEffect(effect)
}
