@file:Suppress("UNCHECKED_CAST")

package app.ui.components2

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

/**
 * The 2FA code field in the compiled form that the hand-compiled composables call: the code, its
 * change handler, whether it takes input, and the error shown under it (none when null). The sixth
 * argument is always left at default by the callers.
 */
object W2_2 {
    @JvmStatic
    fun a(
        code: String, onCodeChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, errorText: String?,
        label: Any?, composer: Composer, changed: Int, defaults: Int
    ) {
        val body: @Composable () -> Unit = {
            OutlinedTextField(
                value = code,
                onValueChange = onCodeChange,
                modifier = modifier ?: Modifier,
                enabled = enabled,
                singleLine = true,
                isError = errorText != null,
                supportingText = errorText?.let { { Text(it) } },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
