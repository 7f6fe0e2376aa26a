package app.ui.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import theme.LocalAppColors

/** Decorations of the app's text inputs. */
object InputDecorations {
    /** The phone number field's leading icon. */
    val leadingIcon: @Composable () -> Unit = { Icon(Icons.Filled.Phone, null, tint = LocalAppColors.current.text.secondary) }
}
