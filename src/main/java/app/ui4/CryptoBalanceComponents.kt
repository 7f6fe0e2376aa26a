/*
 * Shows a crypto balance as a rounded pill, and checks whether the app process holds a permission.
 * SelriRoBalance formats the amount, picks an icon for the currency, and animates the pill and
 * text colours between neutral and warning. The colour depends on whether a postFeePayment is
 * present, and when it is, a warning caption appears under the pill. hasPermission asks the
 * Context about this process's own pid and uid.
 */
package app.ui4

import android.content.Context
import android.content.pm.PackageManager
import android.os.Process

import com.velravik.domain.features.wallet.CryptoCurrency

import java.math.BigDecimal

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.style.ButtonIdMap.styles as AppFontFamily
import app.style.SharedInstances.sharedInstance as AppPlatformTextStyle
import theme.LocalAppColors
import app.wallet.NotYetAvailable
import app.wallet.PostFeeAmount
import app.wallet.PostFeePayment

object CryptoBalanceComponents {
    @Composable
    @JvmStatic
    fun SelriRoBalance(
        balance: BigDecimal,
        currency: CryptoCurrency,
        modifier: Modifier,
        postFeePayment: PostFeePayment?,
    ) {
        // The text is cached per currency and balance pair and is rebuilt only when either
        // changes. It is the formatted amount, then a space, then currency.value.
        val balanceText = remember(currency, balance) {
            "${balance.formatAmount(currency)} ${currency.value}"
        }

        // Only BTC, USDT, ETH and LTC map to an icon. Any other currency yields null, and the
        // surface circle below is drawn with nothing inside it.
        val icon = remember(currency) {
            when (currency) {
                CryptoCurrency.BTC -> R.drawable.ic_btc_logo_24
                CryptoCurrency.USDT -> R.drawable.ic_usdt_logo_24
                CryptoCurrency.ETH -> R.drawable.ic_eth_logo_24
                CryptoCurrency.LTC -> R.drawable.ic_ltc_logo_24
                else -> null
            }
        }

        // The colour fades to the warning background when postFeePayment becomes non-null, and
        // fades back when it returns to null.
        val backgroundColor by animateColorAsState(
            targetValue = if (postFeePayment == null) {
                LocalAppColors.current.background.neutral
            } else {
                LocalAppColors.current.background.warning
            },
            label = "SelriRoBalanceBgAnimation"
        )

        val amountTextColor by animateColorAsState(
            targetValue = if (postFeePayment == null) {
                LocalAppColors.current.content.primary
            } else {
                LocalAppColors.current.content.warning
            },
            label = "SelriRoBalanceTextAnimation"
        )

        // The caller's modifier goes on the pill row, not on this column. animateContentSize
        // smooths the height change when the caption below appears or disappears.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(1f)
                .animateContentSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = modifier
                    .clip(CircleShape)
                    .background(backgroundColor)
                    .padding(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(LocalAppColors.current.background.surface)
                        .padding(4.dp)
                ) {
                    icon?.let {
                        Icon(
                            painter = painterResource(it),
                            contentDescription = null,
                            tint = LocalAppColors.current.content.primary
                        )
                    }
                }

                // The explicit color argument takes precedence over the color in TextStyle, so the
                // animated amountTextColor is what is drawn.
                Text(
                    text = balanceText,
                    modifier = Modifier.padding(start = 4.dp, end = 12.dp),
                    color = amountTextColor,
                    style = TextStyle(
                        color = LocalAppColors.current.content.primary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFontFamily,
                        lineHeight = 24.sp,
                        platformStyle = AppPlatformTextStyle
                    )
                )
            }

            // The when has no else branch, so it must cover every PostFeePayment case. Adding a
            // new case means adding a caption here.
            postFeePayment?.let { payment ->
                val text = when (payment) {
                    // NotYetAvailable is matched by equality rather than by type, so it is
                    // compared as a single object value.
                    NotYetAvailable -> stringResource(R.string.pax_dime_balance_not_yet_available)
                    is PostFeeAmount -> stringResource(
                        R.string.send_quote_fundsto_by_currency_value,
                        "${payment.amount} ${payment.currency}"
                    )
                }
                // The caption uses the warning colour directly and does not animate, unlike the
                // pill.
                Text(
                    text = text,
                    modifier = Modifier.padding(top = 8.dp),
                    color = LocalAppColors.current.content.warning,
                    style = TextStyle(
                        color = LocalAppColors.current.content.primary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFontFamily,
                        lineHeight = 20.sp,
                        platformStyle = AppPlatformTextStyle
                    )
                )
            }
        }
    }

    /**
     * checks for app permissions required to perform certain operations
     *
     * @param permString the permission being checked
     * @return (boolean) whether the permission has been granted
     */
    @JvmStatic
    fun hasPermission(context: Context, permString: String?): Boolean {
        B6_2.c(context, "The application context is required.")
        // The pid and uid of the calling process are used, so the result says whether this app
        // itself holds the permission.
        val pid = Process.myPid()
        val uid = Process.myUid()
        // The result is true only for PERMISSION_GRANTED. Any other code gives false.
        return context.checkPermission(permString, pid, uid) == PackageManager.PERMISSION_GRANTED
    }
}
