package visuals

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

/**
 * One snackbar as the host shows it. [durationCode] is the queued message's duration, counted in
 * SnackbarDuration's order: 0 short, 1 long, 2 until dismissed.
 */
class SnackbarRequest(
    override val message: String,
    val durationCode: Int,
    override val actionLabel: String?,
    override val withDismissAction: Boolean,
) : SnackbarVisuals {
    override val duration: SnackbarDuration
        get() = SnackbarDuration.entries[durationCode]
}
