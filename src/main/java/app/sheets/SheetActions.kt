@file:Suppress("UNCHECKED_CAST")

package app.sheets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import theme.LocalAppColors

/** The top-bar buttons of the marketplace offers screen, drawn with the caller's composer. */
object SheetActions {
    @JvmStatic
    fun offersActions(scope: RowScope, onCreateOffer: () -> Unit, onVendorDashboard: () -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val tint = LocalAppColors.current.text.primary
            IconButton(onCreateOffer) { Icon(Icons.Filled.Add, null, tint = tint) }
            IconButton(onVendorDashboard) { Icon(Icons.Filled.Person, null, tint = tint) }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
