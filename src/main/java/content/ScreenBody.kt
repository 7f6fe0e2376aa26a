package content

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import twofactor.TwoFactorScreenState

/**
 * A screen's body inside its titled card; [kind] 2 is the 2FA settings screen: the field for the
 * code that confirms a change, focused through [requester], its typing handed to [onInput].
 */
class ScreenBody(
    private val state: TwoFactorScreenState,
    private val onEvent: Function1<*, *>,
    private val requester: FocusRequester,
    private val onInput: Function1<*, *>,
    private val kind: Int,
) : (BoxScope, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(Modifier.padding(16.dp)) {
                OutlinedTextField(
                    value = state.code,
                    onValueChange = { (onInput as (String) -> Any?).invoke(it) },
                    modifier = Modifier.fillMaxWidth().focusRequester(requester),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                )
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
