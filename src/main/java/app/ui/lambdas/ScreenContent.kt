package app.ui.lambdas

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.profile2.ProfileActions
import app.profile2.ProfileUiState
import com.velravik.wallet.R
import theme.LocalAppColors

/**
 * The profile screen's body: the user's name, the fiat total when there is a balance, and the
 * rows that open settings and support.
 */
class ScreenContent(
    private val uiState: Any?,
    private val actions: ProfileActions,
    private val onEvent: (Any?) -> Unit,
    private val showBalance: Boolean,
) : Function3<ColumnScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val data = uiState as? ProfileUiState.Data
        val body: @Composable () -> Unit = {
            val colors = LocalAppColors.current
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
                Text(data?.profile?.profile?.username.orEmpty(), color = colors.texts.primary)
                val total = data?.balance?.total
                if (showBalance && total != null) {
                    Text("${total.amount} ${total.currencyCode}", color = colors.texts.primary)
                }
                TextButton(onClick = actions.onSettingsClick) { Text(stringResource(R.string.profile_settings)) }
                TextButton(onClick = actions.onSupportClick) { Text(stringResource(R.string.profile_support)) }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
