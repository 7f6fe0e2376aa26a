/*
 * Draws the email verification screen, and separately encodes a pair of numbers into a short
 * URL-safe string. The screen only reads EmailVerificationState and sends input back through
 * onAction, wrapping each code change in CodeInput; the footer gets the same callback. The
 * verification result drives the error text under the code field. Together with resendLoading, it
 * also sets the field's enabled flag and the footer's loading crossfade. encodeTriple shares
 * nothing with the UI.
 */
package app.ui.components2

import android.util.Base64
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.settings.CodeInput
import app.settings.EmailVerificationState
import app.ui4.bodyTextStyle
import app.style.ButtonIdMap.styles as AppFontFamily
import app.style.SharedInstances.sharedInstance as AppPlatformTextStyle
import app.ui.components2.VerificationColors as ThemeDefaults

@Composable
fun showEmailVerification(
    focusRequester: FocusRequester,
    state: EmailVerificationState,
    onAction: (Any?) -> Unit
) {
    // Keyed on the result, so the resource id is chosen again only when verificationResult
    // changes; any ErrorResult maps to one generic message and every other result gives null.
    val errorMsg = remember(state.verificationResult) {
        if (state.verificationResult is ErrorResult) R.string.email_verification_error else null
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeDefaults.colorScheme.surface)
            .padding(horizontal = 16.dp, vertical = 32.dp)
    ) {
        Text(
            text = stringResource(R.string.email_verification_title),
            style = TextStyle(
                color = ThemeDefaults.textColors.primary,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily,
                lineHeight = 32.sp,
                platformStyle = AppPlatformTextStyle
            )
        )
        StyledText(
            text = stringResource(R.string.email_verification_message, state.email),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            style = bodyTextStyle().copy(color = ThemeDefaults.textColors.secondary),
            linkStyle = bodyTextStyle().toSpanStyle()
        )
        // The field is disabled only while resendLoading is true and the result is DownloadLoading
        // at the same time.
        val enabled = !state.resendLoading || state.verificationResult != DownloadLoading
        // stringResource is composable, so the id is resolved here rather than inside remember.
        val errorMessage = errorMsg?.let { stringResource(it) }
        CodeInputField(
            value = state.code,
            onValueChange = { onAction(CodeInput(it)) },
            modifier = Modifier
                .padding(top = 32.dp)
                .fillMaxWidth(),
            enabled = enabled,
            errorMessage = errorMessage,
            focusRequester = focusRequester
        )
        // The footer shows its loading state when either resendLoading is true or the result is
        // DownloadLoading.
        Crossfade(
            targetState = state.resendLoading || state.verificationResult == DownloadLoading,
            label = "EmailVerificationLoadingCrossfade"
        ) { isLoading ->
            EmailVerificationFooter(isLoading, state, onAction)
        }
    }
    // Effects run after composition, so CodeInputField has attached the requester by the time
    // focus is asked for; keyed on the requester, this runs again only if a new one is passed.
    LaunchedEffect(focusRequester) {
        focusRequester.requestFocus()
    }
}

@Suppress("UNCHECKED_CAST")
fun encodeTriple(triple: Triple<*, Double, Double>): String {
    val header = arrayOf(176)
    // Keeps the upper four bits of the header value and sets the lower four to ones.
    header[0] = header[0] and 0xf0 or 0xf
    var thirdBounds = thirdValueBounds
    var secondBounds = secondValueBounds
    val body = Array(5) { 0 }
    // Each body byte packs two 4-bit range indices
    for (index in 0 until 5) {
        // Each round hands the bounds returned by splitRange to the next round, so the five bytes
        // come from five successive splits of each value's range.
        val secondSplit = splitRange(secondBounds, triple.second)
        val high = secondSplit[0] as Int
        secondBounds = secondSplit[1] as Array<Double>
        val thirdSplit = splitRange(thirdBounds, triple.third)
        val low = thirdSplit[0] as Int
        thirdBounds = thirdSplit[1] as Array<Double>
        body[index] = high * 16 + low
    }
    val combined = header + body
    val bytes = ByteArray(combined.size)
    for (i in combined.indices) {
        // toByte keeps the low eight bits, so values above 127 become negative bytes with the same
        // bits.
        bytes[i] = combined[i].toByte()
    }
    // Six bytes are 48 bits, which Base64 turns into exactly eight characters, so no padding would
    // appear anyway.
    val encoded = Base64.encode(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    return String(encoded, Charsets.UTF_8)
}
