package twofactorview

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import com.velravik.wallet.R
import settings.TwoFactorSettings

/**
 * The 2FA method card's body: what the method in use means, and, where the settings allow it, the
 * button that hands the method to [onAction] to change it.
 */
class MethodCardContent(
    private val method: TwoFactorAuthMethod,
    private val settings: TwoFactorSettings,
    private val onAction: Function1<*, *>,
    private val descriptionRes: Int,
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Body() }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Body() = Column {
        Text(stringResource(descriptionRes))
        if (settings.canChange) {
            TextButton(onClick = { (onAction as (Any?) -> Any?).invoke(method) }) {
                Text(stringResource(R.string.two_factor_change_method))
            }
        }
    }
}
