package sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components2.BankAccountUi
import com.velravik.domain.features.bankaccount.models.MyBankAccount

/**
 * The content of the bank-account sheet (kind 2, the one the sheet hands in): one row per account,
 * the selected one checked, a tap reporting that account; below them the content action (add a
 * bank account).
 */
class AccountListContent(
    private val kind: Int,
    private val accounts: List<MyBankAccount>,
    private val selectedAccount: MyBankAccount?,
    private val onSelect: (MyBankAccount) -> Unit,
    private val onContentAction: () -> Unit,
) : Function3<ColumnScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val body: @Composable () -> Unit = {
            accounts.forEach { account ->
                BankAccountUi.bankAccountItem(
                    account, account == selectedAccount, { onSelect(account) },
                    Modifier.padding(horizontal = 16.dp, vertical = 4.dp), currentComposer, 0,
                )
            }
            TextButton(onClick = onContentAction, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(com.velravik.wallet.R.string.add_bank_text))
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
