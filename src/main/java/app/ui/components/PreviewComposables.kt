/*
 * PreviewComposables draws one fixed sample UI for each kind, and companion instances give each
 * kind a name. Kinds 1 to 3 pass NotificationList a list with an overflowing message, a six-item
 * list or an empty list, all with no-op callbacks. Kind 4 shows the placeholder and kind 5 a text
 * row with a trailing icon. Any other kind shows the action button. Colours are read from
 * LocalAppTheme.current, so the previews need that composition local to be provided.
 */
package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.features.crypto.NotificationItem
import app.style.ButtonIdMap.styles as AppFontFamily
import app.style.SharedInstances.sharedInstance as AppPlatformTextStyle
import app.ui.screens.NotificationList
import app.ui.screens.NotificationsActionButton
import app.ui.screens.NotificationsPlaceholder
import theme.LocalAppColors as LocalAppTheme

/** Preview composables. kind selects which preview is shown. */
class PreviewComposables(val kind: Int) {
    @Composable
    operator fun invoke() {
        when (kind) {
            // The painter and the tint both come from the current theme's iconPrimary colour.
            0 -> Icon(
                painter = painterResource(2131231127),
                contentDescription = "Close",
                tint = LocalAppTheme.current.colors.iconPrimary
            )
            1 -> {
                // The first message repeats its sentence so the text overflows. Every item has
                // timestamp 0 and a null last argument.
                val notifications = listOf(
                    NotificationItem(
                        "i1",
                        "Title",
                        "Very long notification message text to showcase overflow. Very long notification message text to showcase overflow.",
                        0L,
                        null
                    ),
                    NotificationItem("id2", "Title", "Message", 0L, null),
                    NotificationItem("i3", "Title", "Message", 0L, null)
                )
                NotificationList(notifications, {}, {})
            }
            2 -> {
                val notifications = listOf(
                    NotificationItem("i1", "Title", "Message", 0L, null),
                    NotificationItem("id2", "Title", "Message", 0L, null),
                    NotificationItem("i3", "Title", "Message", 0L, null),
                    NotificationItem("i4", "Title", "Message", 0L, null),
                    NotificationItem("id5", "Title", "Message", 0L, null),
                    NotificationItem("i6", "Title", "Message", 0L, null)
                )
                NotificationList(notifications, {}, {})
            }
            // An empty list shows how NotificationList behaves with no items.
            3 -> NotificationList(emptyList(), {}, {})
            4 -> NotificationsPlaceholder()
            5 -> Row(verticalAlignment = Alignment.CenterVertically) {
                // The explicit color argument (textSecondary) takes precedence over the style's
                // textPrimary, because Text uses the style colour only when color is unspecified.
                Text(
                    text = stringResource(2132017801),
                    modifier = Modifier.weight(1f),
                    color = LocalAppTheme.current.colors.textSecondary,
                    style = TextStyle(
                        color = LocalAppTheme.current.colors.textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFontFamily,
                        lineHeight = 24.sp,
                        platformStyle = AppPlatformTextStyle
                    )
                )
                // The icon's tint matches the text's effective colour, textSecondary.
                Icon(
                    painter = painterResource(2131231061),
                    contentDescription = null,
                    tint = LocalAppTheme.current.colors.textSecondary
                )
            }
            else -> NotificationsActionButton({})
        }
    }

    /**
     * Instances 0 to 5 map to the named branches. actionButton uses 6, which reaches the else
     * branch.
     */
    companion object {
        @JvmField
        val closeIcon = PreviewComposables(0)

        @JvmField
        val notificationsOverflow = PreviewComposables(1)

        @JvmField
        val notificationsMany = PreviewComposables(2)

        @JvmField
        val notificationsEmpty = PreviewComposables(3)

        @JvmField
        val notificationsPlaceholder = PreviewComposables(4)

        @JvmField
        val linkRow = PreviewComposables(5)

        @JvmField
        val actionButton = PreviewComposables(6)
    }
}
