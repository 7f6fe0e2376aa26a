package app.twofactor2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.SelriRo2FaState
import app.login.Login2FAState
import app.solronix.releasecrypto2fa.ReleaseCrypto2FaState

/*
 * The three 2FA screens' states under the names the shared code entry body reads: the code typed,
 * the check's status, whether a new code is being asked for, whether the resend row shows and
 * whether the paste button is on.
 */

internal val Login2FAState.code: String get() = verificationCode
internal val Login2FAState.status get() = verificationResult
internal val Login2FAState.isVerifying: Boolean get() = isResendLoading
internal val Login2FAState.hasSecondaryAction: Boolean get() = showResendButton
internal val Login2FAState.buttonEnabled: Boolean get() = enablePasteButton

internal val ReleaseCrypto2FaState.code: String get() = verificationCode
internal val ReleaseCrypto2FaState.status get() = verificationResult
internal val ReleaseCrypto2FaState.isVerifying: Boolean get() = isResendLoading
internal val ReleaseCrypto2FaState.hasSecondaryAction: Boolean get() = showResendButton
internal val ReleaseCrypto2FaState.buttonEnabled: Boolean get() = enablePasteButton

internal val SelriRo2FaState.code: String get() = verificationCode
internal val SelriRo2FaState.status get() = verificationResult
internal val SelriRo2FaState.isVerifying: Boolean get() = isResendLoading
internal val SelriRo2FaState.hasSecondaryAction: Boolean get() = showResendButton
internal val SelriRo2FaState.buttonEnabled: Boolean get() = enablePasteButton

/** A spinner under the code field while a check runs, for the screens without a resend row. */
@Composable
fun TwoFactorLoadingIndicator() {
    CircularProgressIndicator(Modifier.fillMaxWidth().padding(top = 24.dp).wrapContentWidth(Alignment.CenterHorizontally))
}

/** The login screen's spinner, as AnimatedVisibility content. */
object LoginLoading {
    @JvmField
    val content: (AnimatedVisibilityScope, Composer, Int) -> Unit = visibilityContent { TwoFactorLoadingIndicator() }
}

/** A composable AnimatedVisibility body in the compiled form that the hand-compiled callers pass on. */
@Suppress("UNCHECKED_CAST")
fun visibilityContent(body: @Composable AnimatedVisibilityScope.() -> Unit): (AnimatedVisibilityScope, Composer, Int) -> Unit =
    body as (AnimatedVisibilityScope, Composer, Int) -> Unit
