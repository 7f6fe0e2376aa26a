/*
 * Carries one snackbar's message, optional details, duration, severity and haptic flag.
 */
package snackbar

import app.dialog.Severity

data class SnackbarData(
    val message: String,
    val details: String?,
    val duration: Int,
    val type: Severity,
    val withHapticFeedback: Boolean,
)
