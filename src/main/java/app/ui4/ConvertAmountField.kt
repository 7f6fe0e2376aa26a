package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.convert.ConvertFieldType
import com.velravik.domain.features.wallet.CryptoCurrency
import theme.LocalAppColors

/**
 * One amount of the convert screen: the currency, which opens the choice of currency when tapped,
 * and the amount typed in decimals. The send field moves on to the next field, the receive field
 * closes the keyboard.
 */
@Composable
fun AmountField(
    type: ConvertFieldType,
    crypto: CryptoCurrency,
    amount: TextFieldValue,
    focusRequester: FocusRequester,
    onCryptoClick: () -> Unit,
    onAmountChange: (TextFieldValue) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    textStyle: TextStyle?,
) {
    val colors = LocalAppColors.current
    val style = textStyle ?: TextStyle(color = colors.text.primary, fontSize = 24.sp, fontWeight = FontWeight.Medium)
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BasicTextField(
            value = amount,
            onValueChange = onAmountChange,
            modifier = Modifier
                .weight(1f)
                .focusRequester(focusRequester)
                .onFocusChanged { onFocusChange(it.isFocused) },
            textStyle = style,
            singleLine = true,
            cursorBrush = SolidColor(colors.text.accent),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Decimal,
                imeAction = if (type == ConvertFieldType.SEND) ImeAction.Next else ImeAction.Done,
            ),
        )
        Text(
            text = crypto.value,
            modifier = Modifier.clickable(onClick = onCryptoClick),
            color = colors.text.accent,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}
