package actions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.twofactor2.TwoFactorLoadingIndicator
import com.velravik.wallet.R
import countdown2.ResendState
import countdown2.countdown

/**
 * The resend row under a 2FA code field, as the crossfade's content: a spinner while a check runs,
 * else the countdown to the next code or the resend button. [kind] picks the screen whose state and
 * events it takes: 3 login, 4 release, 6 send.
 */
class ActionContent(private val kind: Int, private val state: Any?, private val onEvent: (Any?) -> Unit) :
    (Boolean, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(loading: Boolean, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { ResendRow(loading) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun ResendRow(loading: Boolean) {
        if (loading) {
            TwoFactorLoadingIndicator()
            return
        }
        val resendState: ResendState
        val timerExpired: Any?
        val resend: Any
        when (kind) {
            3 -> (state as app.login.Login2FAState).let {
                resendState = it.resendState
                timerExpired = app.login.ChatMessageType.TIMER_EXPIRED
                resend = app.login.ChatMessageType.RESEND_EMAIL
            }
            4 -> (state as app.solronix.releasecrypto2fa.ReleaseCrypto2FaState).let {
                resendState = it.resendState
                timerExpired = null
                resend = app.solronix.releasecrypto2fa.ResendCode
            }
            6 -> (state as app.actions.SelriRo2FaState).let {
                resendState = it.resendState
                timerExpired = app.actions.EventObjects.fourth
                resend = app.actions.EventObjects.third
            }
            else -> throw IllegalArgumentException("ActionContent kind $kind")
        }
        val remaining = remember { mutableStateOf("") }
        LaunchedEffect(resendState) {
            countdown(resendState, { timerExpired?.let(onEvent) }, remaining)
        }
        Box(Modifier.fillMaxWidth().padding(top = 24.dp), contentAlignment = Alignment.Center) {
            if (resendState is ResendState.Running) {
                Text(stringResource(R.string.login_2fa_resend_in, remaining.value))
            } else {
                TextButton(onClick = { onEvent(resend) }) { Text(stringResource(R.string.login_2fa_resend)) }
            }
        }
    }
}
