/*
 * Builds a card of bank transfer details in which every field is a row of label, value and arrow
 * button, and a tap on the button passes that field's raw value to onOptionClick. AccountDetails
 * reads the account from the message and always shows the amount, holder and bank rows, adding
 * account number and additional info only when they are non-null. When the SWIFT block has at
 * least one non-null field, ContactDetails adds a divider and the present fields to the same
 * column. A separate lookup finds a NavController by walking up from a view.
 */
package app.ui4

import android.os.Build
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.solronix.domain.SolroNixBankSwiftDetails
import chat.messages.BankDetailsMessage
import theme.LocalAppColors
import app.style.ButtonIdMap.styles as AppFontFamily
import app.style.SharedInstances.sharedInstance as AppPlatformTextStyle

object ProfileComponents {
    @Composable
    fun LabeledAction(
        text: String,
        subtext: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // The caller's modifier goes to the icon button, followed by a fixed 36dp size, and not to
        // the row; only that button responds to taps.
        Row (
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement =  Arrangement.Start,
        ) {
            // The label takes weight 1f, so it absorbs whatever width the value and button leave
            // and ellipsizes to one line; the explicit secondary colour overrides the primary
            // colour set in its style.
            Text(
                text = text,
                modifier = Modifier.weight(1f).padding(end = 8.dp),
                color = LocalAppColors.current.text.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = LocalAppColors.current.text.primary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFontFamily,
                    lineHeight = 20.sp,
                    platformStyle = AppPlatformTextStyle,
                )
            )

            // The value has no line limit, so a long value wraps instead of being cut off.
            Text(
                text = subtext,
                style = TextStyle(
                    color = LocalAppColors.current.text.primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFontFamily,
                    lineHeight = 20.sp,
                    platformStyle = AppPlatformTextStyle,
                )
            )

            IconButton(
                onClick = onClick,
                modifier = modifier.size(36.dp),
            ) {
                Icon(
                    painter = painterResource(R.drawable.baseline_keyboard_arrow_right_black_24),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
            }

        }
    }


    @Composable
    fun AccountDetails(
        bankDetailsMessage: BankDetailsMessage,
        onOptionClick: (Any) -> Unit,
        modifier: Modifier = Modifier
    ) {
        val account = bankDetailsMessage.bankDetails.account
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = modifier
                .fillMaxWidth()
                .background(
                    color = LocalAppColors.current.surface.tertiary,
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(2.dp)
                .padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
        ) {

            // The shown value joins currency and amount with a space, so currency EUR with amount
            // 250 shows EUR 250, but the click passes the bare amount.
            LabeledAction(
                text = stringResource(R.string.profile_AmountToTransfer),
                subtext = "${account.currency} ${account.amount}",
                onClick = {
                    onOptionClick(account.amount)
                }
            )

            LabeledAction(
                text = stringResource(2132019023),
                subtext = account.holderName,
                onClick = {
                    onOptionClick(account.holderName)
                }
            )
            // This row, like the additional info row below, is left out entirely when its field is
            // null, so the number of rows varies with the data.
            account.accountNumber?.let { bankAccountNumber ->
                LabeledAction(
                    text = stringResource(2132019019),
                    subtext = bankAccountNumber,
                    onClick = {
                        onOptionClick(bankAccountNumber)
                    }
                )
            }
            LabeledAction(
                text = stringResource(R.string.profile_bankLabel),
                subtext = account.bankName,
                onClick = {
                    onOptionClick(account.bankName)
                }
            )
            account.additionalInfo?.let { additionalInfo ->
                LabeledAction(
                    text = stringResource(2132019020),
                    subtext = additionalInfo,
                    onClick = {
                        onOptionClick(additionalInfo)
                    }
                )
            }
            // takeIf maps a SWIFT block whose four fields are all null to null, so no divider is
            // drawn for an empty section.
            val swiftDetails = bankDetailsMessage.bankDetails.swift?.takeIf {
                it.swift != null
                        || it.bankAddress != null
                        || it.recipientAddress != null
                        || it.recipientCountry != null
            }
            if (swiftDetails != null) {
                // ContactDetails emits into this Column, so its divider and rows share the card's
                // background and padding.
                ContactDetails(
                    contactDetails = swiftDetails,
                    onOptionClick = onOptionClick
                )
            }

        }
    }

    @Composable
    fun ContactDetails(
        contactDetails: SolroNixBankSwiftDetails,
        onOptionClick: (Any) -> Unit,
    ) {
        // Divider above the SWIFT section
        Box(
            modifier = Modifier
                .padding(top = 8.dp, end = 8.dp, bottom = 4.dp)
                .height(1.dp)
                .fillMaxWidth()
                .background(LocalAppColors.current.surface.secondary, RectangleShape)
        )
        // Each SWIFT field appears only when non-null, in the fixed order code, bank address,
        // recipient address, country; each click hands back that field's string.
        contactDetails.swift?.let {
            LabeledAction(
                text = stringResource(R.string.profile_swiftLabel),
                subtext = it,
                onClick = {
                    onOptionClick(it)
                }
            )
        }
        contactDetails.bankAddress?.let {
            LabeledAction(
                text = stringResource(R.string.profile_address),
                subtext = it,
                onClick = {
                    onOptionClick(it)
                }
            )
        }
        contactDetails.recipientAddress?.let {
            LabeledAction(
                text = stringResource(R.string.profile_recipientAddress),
                subtext = it,
                onClick = {
                    onOptionClick(it)
                }
            )
        }
        contactDetails.recipientCountry?.let {
            LabeledAction(
                text = stringResource(R.string.profile_country),
                subtext = it,
                onClick = {
                    onOptionClick(it)
                }
            )
        }
    }


    /** The navigation controller of the host [viewId] in [activity], as callers outside this object ask for it. */
    @JvmName("navControllerOf")
    fun findNavController(activity: FragmentActivity, viewId: Int): NavController = activity.findNavController(viewId)

    /**
     * The view is resolved first: requireViewById throws on API 28 and up, and the older path
     * throws IllegalArgumentException itself, so a bad ID fails before the search starts.
     */
    fun FragmentActivity.findNavController(viewId: Int): NavController {
        val view: View = if (Build.VERSION.SDK_INT >= 28) {
            requireViewById<View>(viewId)
        } else {
            findViewById<View>(viewId)
                ?: throw IllegalArgumentException("ID does not reference a View inside this Activity")
        }
        // Walk up the view hierarchy and take the first NavController found
        val navController = generateSequence(view) { it.parent as? View }
            .mapNotNull { runCatching { Navigation.findNavController(it) }.getOrNull() }
            .firstOrNull()
        // The walk starts at the view itself and runCatching turns each failed lookup into no
        // result; if no view up to the root yields a controller, the call ends in an
        // IllegalStateException naming the activity and the ID.
        return navController
            ?: throw IllegalStateException("Activity $this does not have a NavController set on $viewId")
    }
}
