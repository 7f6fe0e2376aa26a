package app.ui4

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.features.crypto.Notification
import app.ui.components.HapticClickLambda

/**
 * One page of the home screen's notification pager: the notification's card, clickable only when
 * it carries a link; its close icon gives haptic feedback on [view] before [onTargetAction].
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun HomeTargetCard(target: Any, onTargetClick: (Any) -> Unit, view: View, onTargetAction: (Any) -> Unit) {
    val notification = target as Notification
    val onClose = remember(view, onTargetAction) { HapticClickLambda(view, onTargetAction, 0) as (Any) -> Unit }
    HomeSections.showHistoryItem(notification, notification.link != null, onTargetClick, onClose)
}
