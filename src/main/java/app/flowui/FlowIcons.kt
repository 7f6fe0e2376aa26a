package app.flowui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import theme.LocalAppColors

/** The filter sheet's header icons: clear the filters at the start, close the sheet at the end. */
object FlowIcons {
    val startIcon: @Composable () -> Unit = { Icon(Icons.Filled.Refresh, null, tint = LocalAppColors.current.text.primary) }

    val endIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, null, tint = LocalAppColors.current.text.primary) }
}
