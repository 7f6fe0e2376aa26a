package app.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.compose4.StatusContent
import chat.messages.ShareBankDetailsMessage

/** A trade chat message that shares bank details, in the compiled form its restart lambda calls. */
object BankDetailsMessageSection {
    /**
     * The message's text; while showHint is set, also the retry label, which calls onRetry when
     * enabled.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderBankDetailsMessage(
        message: ShareBankDetailsMessage, enabled: Boolean, showHint: Boolean, onRetry: Function0<*>,
        modifier: Modifier, composer: Composer, changed: Int,
    ) = app.ui.components2.composeIn(composer) {
        Box(modifier) { StatusContent(message, showHint, { onRetry() }, enabled).invoke(currentComposer, 0) }
    }
}
