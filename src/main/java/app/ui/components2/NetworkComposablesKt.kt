@file:JvmName("NetworkComposablesKt")

package app.ui.components2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.activity.compose.BackHandler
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
import loading.LoadingState
import loading.RetryAction
import network.DeviceNetworkInfo
import status.LoadStatus
import theme.LocalAppColors
import app.style.ButtonIdMap.styles as AppFontFamily
import app.style.SharedInstances.sharedInstance as AppPlatformTextStyle

@Composable
fun ConnectionRetryView(state: LoadingState, retry: (RetryAction) -> Unit) {
    // Back press is turned into a Dismiss retry action rather than default back navigation.
    BackHandler(onBack = { retry(RetryAction.Dismiss) })
    TitledCard(
        title = "",
        onActionClick = { retry(RetryAction.Retry) },
        isLoading = state.status == LoadStatus.Loading
    ) {
        ConnectionRetryContent(state = state, retry = retry)
    }
}

@Composable
fun WalletNetworkNote(onLinkClick: (String) -> Unit, modifier: Modifier) {
    // The copy replaces the primary colour with tertiary and centres the text; only the copy's
    // values take effect.
    LinkText(
        text = stringResource(2132018965),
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
        ),
        onLinkClick = onLinkClick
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
            // The explicit color argument takes precedence over the style's primary colour, so
            // this label renders in secondary.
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
            TextAction(
                text = stringResource(2132018963),
                onClick = onSwitch,
                style = TextStyle(
                    color = LocalAppColors.current.text.primary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.W700,
                    fontFamily = AppFontFamily,
                    lineHeight = 24.sp,
                    platformStyle = AppPlatformTextStyle
                ),
                enabled = !isCurrentlyInWalletNetwork
            )
        }
    }
}

/**
 * Reports WIFI, CELLULAR or UNKNOWN for the active network. With no active network or no
 * capabilities, both checks are null and the result is UNKNOWN.
 */
fun Context.currentNetworkType(): DeviceNetworkInfo {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork
    val capabilities = connectivityManager.getNetworkCapabilities(network)
    val isCellular = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    val isWifi = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    // Wi-Fi is checked first, so a network reporting both transports counts as WIFI. The nullable
    // flags are compared with true so that null falls through.
    return when {
        isWifi == true -> DeviceNetworkInfo.WIFI
        isCellular == true -> DeviceNetworkInfo.CELLULAR
        else -> DeviceNetworkInfo.UNKNOWN
    }
}
