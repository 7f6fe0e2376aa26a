/*
 * Compose UI pieces for a sign-in card, a centred network note, a network banner, and a Context
 * extension that classifies the active connection. The sign-in composables read everything from a
 * SignInState and hold no state of their own. Every edit or tap is turned into a SignInAction and
 * handed to the retry callback, so the fields only change once the caller passes a new state. The
 * note and banner take plain callbacks, and currentNetworkType asks ConnectivityManager afresh on
 * every call.
 */
@file:JvmName("NetworkComposablesKt")

package app.ui.components2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.clickable
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.input.PasswordVisualTransformation
import app.convert.state.DownloadLoading
import app.login2.PasswordInput
import app.login2.SignInAction
import app.login2.SignInEvent
import app.login2.SignInState
import app.login2.UsernameInput
import com.velravik.wallet.R
import network.DeviceNetworkInfo
import theme.LocalAppColors
import app.style.ButtonIdMap.styles as AppFontFamily
import app.style.SharedInstances.sharedInstance as AppPlatformTextStyle
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.MaterialTheme

/**
 * Wraps the sign-in content in a TitledCard with an empty title; index is true only while
 * state.resultState equals DownloadLoading and false for every other result.
 */
@Composable
fun ConnectionRetryView(state: SignInState, retry: (SignInAction) -> Unit) {
    TitledCard(
        title = "",
        index = state.resultState == DownloadLoading
    ) {
        ConnectionRetryContent(state = state, retry = retry)
    }
}

/**
 * The sign-in form: username and password fields that send each edit as UsernameInput and
 * PasswordInput, the sign-in button (SignInEvent.first), enabled by the state, and the forgotten
 * password's button.
 */
@Composable
fun ConnectionRetryContent(state: SignInState, retry: (SignInAction) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // A controlled field: its text is state.usernameFieldState.value, and typing only sends
        // UsernameInput with the new text, so if the state is not updated the field keeps showing
        // the old value. The error outline shows whenever err is non-null.
        OutlinedTextField(
            value = state.usernameFieldState.value,
            onValueChange = { retry(UsernameInput(it)) },
            label = { Text(stringResource(R.string.login_username_label)) },
            colors = OutlinedTextFieldDefaults.colors(focusedLabelColor = MaterialTheme.colorScheme.onBackground),
            isError = state.usernameFieldState.err != null,
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        // Same pattern as the username field, sent as PasswordInput; PasswordVisualTransformation
        // only masks what is drawn, while the state and the action still carry the plain text.
        OutlinedTextField(
            value = state.passwordFieldState.value,
            onValueChange = { retry(PasswordInput(it)) },
            label = { Text(stringResource(R.string.password_label)) },
            colors = OutlinedTextFieldDefaults.colors(focusedLabelColor = MaterialTheme.colorScheme.onBackground),
            isError = state.passwordFieldState.err != null,
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
        )
        // Whether the button can be tapped comes entirely from state.signInEnabled; nothing here
        // checks the field values.
        PrimaryTextButton(
            value = stringResource(R.string.login_sign_in_button),
            onClick = { retry(SignInEvent.first) },
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
            enabled = state.signInEnabled
        )
        // The forgotten password's control: it sends SignInEvent.second (the reset).
        util.TextActionButton(
            text = stringResource(R.string.login_forgot_password),
            onClick = app.lambdas.ObjectDispatcher(24, retry),
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
        )
    }
}

/**
 * Renders a string resource as HTML; the link listener casts each tapped annotation to
 * LinkAnnotation.Url and passes only its url string to onLinkClick.
 */
@Composable
fun WalletNetworkNote(onLinkClick: (String) -> Unit, modifier: Modifier) {
    // The base style sets the primary colour, but copy then replaces it with the tertiary one and
    // adds centre alignment, so tertiary is what is drawn.
    Text(
        text = AnnotatedString.fromHtml(
            stringResource(2132018965),
            linkInteractionListener = { link -> onLinkClick((link as LinkAnnotation.Url).url) }
        ),
        modifier = modifier,
        style = TextStyle(
            color = LocalAppColors.current.text.primary,
            fontSize = 12.sp,
            fontWeight = FontWeight.W600,
            fontFamily = AppFontFamily,
            lineHeight = 16.sp,
            platformStyle = AppPlatformTextStyle
        ).copy(
            color = LocalAppColors.current.text.tertiary,
            textAlign = TextAlign.Center
        )
    )
}

@Composable
fun NetworkBanner(
    onSwitch: () -> Unit,
    isCurrentlyInWalletNetwork: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(2132018966),
            style = TextStyle(
                color = LocalAppColors.current.text.primary,
                fontSize = 28.sp,
                fontWeight = FontWeight.W700,
                fontFamily = AppFontFamily,
                lineHeight = 32.sp,
                platformStyle = AppPlatformTextStyle
            )
        )

        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(top = 4.dp)
        ) {
            // In Material3 Text an explicit color argument takes precedence over the style's
            // color, so this label is drawn in the secondary colour, not the primary one set in
            // the style.
            Text(
                text = stringResource(2132018953),
                color = LocalAppColors.current.text.secondary,
                style = TextStyle(
                    color = LocalAppColors.current.text.primary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = AppFontFamily,
                    lineHeight = 24.sp,
                    platformStyle = AppPlatformTextStyle
                ),
                modifier = Modifier.padding(end = 4.dp)
            )

            // The switch action is disabled while the wallet network is already active
            Text(
                text = stringResource(2132018963),
                modifier = Modifier.clickable(enabled = !isCurrentlyInWalletNetwork, onClick = onSwitch),
                style = TextStyle(
                    color = LocalAppColors.current.text.primary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.W700,
                    fontFamily = AppFontFamily,
                    lineHeight = 24.sp,
                    platformStyle = AppPlatformTextStyle
                )
            )
        }
    }
}

/**
 * Classifies the active network by transport. Wi-Fi is checked before cellular, so a network
 * reporting both yields WIFI; anything else, including no active network, yields UNKNOWN. Reading
 * activeNetwork needs the ACCESS_NETWORK_STATE permission.
 */
fun Context.currentNetworkType(): DeviceNetworkInfo {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // activeNetwork is null when no default network is connected, and getNetworkCapabilities then
    // returns null as well.
    val network = connectivityManager.activeNetwork
    val capabilities = connectivityManager.getNetworkCapabilities(network)
    // With null capabilities both flags are null rather than false, which is why the when below
    // compares with == true: null falls through to UNKNOWN.
    val isCellular = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    val isWifi = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    return when {
        isWifi == true -> DeviceNetworkInfo.WIFI
        isCellular == true -> DeviceNetworkInfo.CELLULAR
        else -> DeviceNetworkInfo.UNKNOWN
    }
}
