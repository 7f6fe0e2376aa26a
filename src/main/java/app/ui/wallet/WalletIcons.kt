package app.ui.wallet

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import theme.ThemeLocals as ThemeDefaults

/** The icon button content of the wallet screens: the close icon (2131231127) in the primary text colour. */
object WalletIcons {
    val iconContent: @Composable () -> Unit = {
        Icon(painterResource(2131231127), null, tint = ThemeDefaults.defaultShapes.current.text.primary)
    }
}
