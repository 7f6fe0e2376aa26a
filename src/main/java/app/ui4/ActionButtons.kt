/*
 * Draws a full-width row of three equal tab buttons for send, receive and convert, and turns
 * failed outcomes into readable messages. Each button is highlighted when the caller's `selected`
 * TransferDirection matches it and forwards its click to the matching callback. unwrapIfNeeded is
 * a separate path: when asked, it replaces a FailedOutcome that carries a response with a
 * MessageOutcome holding the parsed error text.
 */
package app.ui4

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.network.ErrorParser
import app.result.FailedOutcome
import app.result.MessageOutcome
import app.result.Outcome
import app.transactions.TransferDirection
import app.ui.components2.renderTabButton as ActionTabButton

object ActionButtons {

    @JvmStatic
    @Composable
    fun showActions(
        onSend: () -> Unit,
        onReceive: () -> Unit,
        onConvert: () -> Unit,
        selected: TransferDirection? = null,
        sendEnabled: Boolean,
        convertEnabled: Boolean = true,
        modifier: Modifier
    ) {
        // True while no transfer direction has been chosen yet
        val nothingSelected = remember(selected) { mutableStateOf(selected == null) }

        // Every button gets weight 1f inside a full-width row, so the three always split the width
        // evenly whatever their labels.
        Row(modifier = modifier.fillMaxWidth()) {
            // Only send and convert take an enabled flag from the caller. With `selected` null,
            // none of the three is highlighted.
            ActionTabButton(
                label = stringResource(2132017717),
                icon = painterResource(2131231511),
                enabled = sendEnabled,
                isSelected = selected == TransferDirection.SEND,
                onClick = {
                    onSend()
                    nothingSelected.value = false
                },
                modifier = Modifier.weight(1f)
            )
            // Receive passes no enabled argument, so the caller cannot disable it from here.
            ActionTabButton(
                label = stringResource(2132017709),
                icon = painterResource(2131231495),
                isSelected = selected == TransferDirection.RECEIVE,
                onClick = {
                    onReceive()
                    nothingSelected.value = false
                },
                modifier = Modifier.weight(1f)
            )
            // Convert is enabled unless the caller passes false, since convertEnabled defaults to
            // true.
            ActionTabButton(
                label = stringResource(2132017684),
                icon = painterResource(2131231137),
                enabled = convertEnabled,
                isSelected = selected == TransferDirection.CONVERT,
                onClick = {
                    onConvert()
                    nothingSelected.value = false
                },
                modifier = Modifier.weight(1f)
            )
        }
    }

    /**
     * With shouldMap false the value comes back untouched. With shouldMap true, null and any
     * Outcome other than a FailedOutcome with a response also come back as they are. A non-null
     * value that is not an Outcome makes the cast throw ClassCastException.
     */
    fun unwrapIfNeeded(value: Any?, shouldMap: Boolean): Any? {
        var result = value
        if (shouldMap) {
            result = result as Outcome?
            if (result is FailedOutcome) {
                val response = result.response
                if (response != null) {
                    // The response payload goes through ErrorParser, and only the parsed message
                    // survives into the new MessageOutcome. The rest of the failure is dropped.
                    val message = ErrorParser.parse(response.payload()).message()
                    result = MessageOutcome(message)
                }
            }
        }
        return result
    }
}
