package app.ui.components2

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.lightning2.LightningTransactionData
import theme.LocalAppColors

/** A Lightning transaction's row of the grouped list (BiometricPromptUi's compiled row); [selected] as its list hands it. */
@Composable
fun BiometricPromptContent(transaction: LightningTransactionData, selected: Boolean, modifier: Modifier) =
    BiometricPromptUi.BiometricPromptContent(transaction, selected, modifier, currentComposer, 0)

/** The line between two rows of a grouped list. */
@Composable
fun SettingsDivider() = HorizontalDivider(color = LocalAppColors.current.background.divider)
