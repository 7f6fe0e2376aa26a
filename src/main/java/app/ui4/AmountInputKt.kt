/*
 * Renders an outlined text field for a CryptoAddress value, with an optional caption above it and
 * animated error text below it. The address's validation result drives the error styling, the
 * trailing icon and the error text together. If the keyboard type is Password, a local toggle
 * state decides whether the text is masked. When the field gains focus, a BringIntoViewRequester
 * scrolls it into view. A small mapper also turns an AmountCurrencyEntity into an AmountCurrency.
 */
@file:JvmName("AmountInputKt")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velravik.data.features.hedging.rateprovider.models.AmountCurrencyEntity
import kotlinx.coroutines.launch
import model.AmountCurrency
import theme.LocalAppColors
import app.style.AppFonts
import typography.AppPlatformStyle
import app.uistate.CryptoAddress
import validation.Valid

/**
 * The field keeps no text of its own: it shows address.value, and edits only reach onValueChange,
 * so the caller must pass back an updated address for typing to appear. maxLines defaults to 1
 * when singleLine is true and to Int.MAX_VALUE otherwise.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AmountField(
    address: CryptoAddress,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    caption: String? = null,
    hint: String = "",
    isEnabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle(
        color = LocalAppColors.current.text.primary,
        fontSize = 15.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = AppFonts.fontFamily,
        lineHeight = 24.sp,
        platformStyle = AppPlatformStyle.value
    ),
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = RoundedCornerShape(16),
    colors: TextFieldColors = appTextFieldColors(),
    focusRequester: FocusRequester = FocusRequester()
) {
    val context = LocalContext.current
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()
    // Keyed on address.validation, so this is recomputed only when the validation result changes.
    // Any result other than Valid counts as an error.
    val isError = remember(address.validation) { address.validation !is Valid }
    // Only KeyboardType.Password turns on password mode. Other keyboard types, NumberPassword
    // included, keep the caller's visualTransformation.
    val isPassword = remember(keyboardOptions) { keyboardOptions.keyboardType == KeyboardType.Password }
    // Starts hidden. The state lives in remember without a key, so it survives recomposition but
    // resets when the field leaves and re-enters composition.
    val passwordVisible = remember { mutableStateOf(false) }

    // Password fields get their own show/hide transformation
    val transformation = if (isPassword && passwordVisible.value) {
        VisualTransformation.None
    } else if (isPassword && !passwordVisible.value) {
        // PasswordVisualTransformation masks every character. While password mode is on, the
        // caller's visualTransformation is ignored in both branches.
        PasswordVisualTransformation()
    } else {
        visualTransformation
    }

    Column(modifier = modifier) {
        if (caption != null) {
            // The base style's primary colour is overridden by copy, so the caption is drawn in
            // the secondary text colour.
            Text(
                text = caption,
                modifier = Modifier.padding(bottom = 8.dp),
                style = TextStyle(
                    color = LocalAppColors.current.text.primary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.fontFamily,
                    lineHeight = 20.sp,
                    platformStyle = AppPlatformStyle.value
                ).copy(color = LocalAppColors.current.text.secondary)
            )
        }

        // An error or a password toggle takes the place of the caller's trailing icon
        val trailing: (@Composable () -> Unit)? = if (isError) {
            { ErrorIcon() }
        } else if (isPassword) {
            { PasswordToggle(passwordVisible) }
        } else if (trailingIcon != null) {
            { trailingIcon() }
        } else {
            null
        }

        // The isError check comes first, so an invalid password field loses its show/hide toggle
        // until the value validates again.
        OutlinedTextField(
            value = address.value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .bringIntoViewRequester(bringIntoViewRequester)
                .onFocusEvent { focusState ->
                    if (focusState.isFocused) {
                        // bringIntoView is a suspend call, so it is launched in the remembered
                        // composition scope rather than run inside the focus callback. That scope
                        // is cancelled when the field leaves composition.
                        coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
                    }
                }
                .focusRequester(focusRequester),
            enabled = isEnabled,
            readOnly = readOnly,
            textStyle = textStyle,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailing,
            isError = isError,
            visualTransformation = transformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            interactionSource = interactionSource,
            shape = shape,
            colors = colors
        )

        // Follows isError, so the error text slides in when validation fails and out when it
        // passes. The hint and the Android context go to FieldErrorText along with the address.
        AnimatedVisibility(visible = isError) {
            FieldErrorText(address, context, hint)
        }
    }
}

/**
 * Copies amount and currencyCode into AmountCurrency positionally, with no conversion or
 * validation.
 */
fun AmountCurrencyEntity.toAmountCurrency(): AmountCurrency {
    return AmountCurrency(this.amount, this.currencyCode)
}
