package app.ui.components2

import androidx.compose.runtime.Composable
import app.status3.ExpiryStatus

/**
 * The trade expiration sheet: BannerCard for the status, whose expired banner opens the tutorial.
 */
@Composable
fun ModeDialog(modalSheetType: ExpiryStatus, onOpenTutorial: () -> Unit, onDismiss: () -> Unit) =
    BannerCard(modalSheetType, onDismiss, onOpenTutorial)
