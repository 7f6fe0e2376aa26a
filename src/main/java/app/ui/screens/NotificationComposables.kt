package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.features.crypto.NotificationItem
import app.ui.components2.ShimmerPlaceholderItem
import app.ui4.HomeSections
import com.velravik.wallet.R
import theme.LocalAppColors

/**
 * The notifications, newest first as given, each as the home screen draws one: a tap goes to
 * onClick (only for a notification with a link), its close icon to onDismiss. No notifications
 * show the home screen's empty text.
 */
@Composable
fun NotificationList(
    notifications: List<NotificationItem>,
    onClick: (NotificationItem) -> Unit,
    onDismiss: (NotificationItem) -> Unit,
) {
    if (notifications.isEmpty()) {
        Text(
            text = stringResource(R.string.home_sections_text),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            color = LocalAppColors.current.text.secondary,
            textAlign = TextAlign.Center,
        )
        return
    }
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        notifications.forEach { item ->
            HomeSections.showHistoryItem(
                item,
                item.link != null,
                { onClick(it as NotificationItem) },
                { onDismiss(it as NotificationItem) },
            )
        }
    }
}

/** Three shimmering rows in the list's place while the notifications load. */
@Composable
fun NotificationsPlaceholder() {
    Column(modifier = Modifier.fillMaxWidth()) {
        repeat(3) { ShimmerPlaceholderItem() }
    }
}

/** The action that clears every notification. */
@Composable
fun NotificationsActionButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(stringResource(R.string.notifications_clear_all), color = LocalAppColors.current.text.primary)
    }
}
