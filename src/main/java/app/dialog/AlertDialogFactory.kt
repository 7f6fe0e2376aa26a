package app.dialog

import android.content.Context

/**
 * The application context that the PIN and account screens hand to the biometric checks
 * (BiometricManager.from(context)) and their prompts; the injectors build one per screen.
 */
class AlertDialogFactory(@JvmField val context: Context)
