package app.ui.components2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.input.Amount
import lightning.CurrencyCode

/** Amount fields, in the compiled form that their restart lambdas (ContentUpdateLambda) call with the Composer in hand. */
object TextFieldComposables {
    /**
     * The amount typed in [currency], with [label] over it and [converted] (the amount in the other
     * currency) under it; each edit goes to [onValueChange] as an Amount, and the currency's button
     * to [onCurrencyClick] (either may be null, for an amount that is only shown). A null modifier takes the default.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun TextField(
        amount: Amount, converted: String?, currency: CurrencyCode, enabled: Boolean, onValueChange: Function1<*, *>?,
        onCurrencyClick: Function0<*>?, modifier: Modifier?, readOnly: Boolean, label: String?,
        composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        OutlinedTextField(
            value = amount.value,
            onValueChange = { (onValueChange as Function1<Amount, Any?>?)?.invoke(Amount(it)) },
            modifier = modifier ?: Modifier,
            enabled = enabled,
            readOnly = readOnly,
            label = label?.let { { Text(it) } },
            trailingIcon = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextButton(onClick = { onCurrencyClick?.invoke() }, enabled = enabled) { Text(currency.name) }
                }
            },
            supportingText = converted?.takeIf { it.isNotEmpty() }?.let { { Text(it) } },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
        )
    }
}
