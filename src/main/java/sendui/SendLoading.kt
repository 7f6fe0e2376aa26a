package sendui

import app.twofactor2.TwoFactorLoadingIndicator
import app.twofactor2.visibilityContent

/** The send-crypto 2FA screen's spinner, as AnimatedVisibility content. */
object SendLoading {
    @JvmField
    val content = visibilityContent { TwoFactorLoadingIndicator() }
}
