package releaseui

import app.twofactor2.TwoFactorLoadingIndicator
import app.twofactor2.visibilityContent

/** The release-crypto 2FA screen's spinner, as AnimatedVisibility content. */
object ReleaseLoading {
    @JvmField
    val content = visibilityContent { TwoFactorLoadingIndicator() }
}
