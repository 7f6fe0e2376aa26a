@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.camera

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The icon button content of the camera screens: the close icon that ComposableCache keeps. */
object ConfirmIcons {
    val iconContent: @Composable () -> Unit = { ComposableCache.cachedLambda.invoke(currentComposer, 0) }
}
