/*
 * Builds the Compose pieces of a transaction details card and an account action sheet.
 * DetailsContent stacks labelled rows and LabeledCard rows from a TransactionDetails inside one
 * rounded background. ActionButton opens a modal sheet with a single tappable row, and appendChar
 * writes to an Appendable. The imports swap names: here LabeledContent means
 * components2.LabeledText, and LabeledText means components2.TitledText.
 */
@file:JvmName("DetailsComponentsKt")

package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import app.blockchain.BlockchainType
import app.ui.components2.LabeledText as LabeledContent
import app.ui.components2.TitledText as LabeledText
import components.ModalSheet
import theme.LocalAppColors
import transfer.AccountEntry
import app.convert.flow.TransactionDetails
import java.lang.Appendable as CharWriter
import java.io.IOException

/**
 * Passes title, modifier and isEnabled to the aliased LabeledContent, with a TitledText of text
 * over hint as its content.
 */
@Composable
fun LabeledCard(title: String,
                text: String, hint: String, modifier: Modifier = Modifier, isEnabled: Boolean = true) {
    LabeledContent(title, modifier, isEnabled) {
        TitledText(text = text, hint = hint)
    }
}

@Composable
fun ActionButton(entry: AccountEntry, onClick: (AccountEntry?) -> Unit) {
    // Dismissing the sheet reports null, while tapping the row reports the entry. Callers tell a
    // cancel from a choice by checking for null. The sheet title is a string resource formatted
    // with the entry's label.
    ModalSheet(
        stringResource(2132018851, entry.label.value),
        onDismiss = { onClick(null) }
    ) {
        ActionButtonRow(entry = entry, onClick = onClick)
    }
}

@Composable
fun DetailsContent(details: TransactionDetails, modifier: Modifier) {
    Column(
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16))
            .background(LocalAppColors.current.background.secondary)
    ) {
        // LabeledText is the aliased components2.TitledText, shown here with the recipient.
        LabeledText(stringResource(2132018841), details.recipient)

        // Blockchain

        val blockchainName = when (details.blockchain) {
            BlockchainType.ERC20 -> R.string.erc20_blockchain
            BlockchainType.POLYGON -> R.string.polygon_blockchain
            BlockchainType.OPTIMISM -> R.string.optimism_blockchain
            else -> null
        }
        // A blockchain outside the three mapped types shows no blockchain row at all, instead of
        // an empty one.
        if (blockchainName != null) {
            LabeledText(stringResource(2132018839), stringResource(blockchainName))
        }

        // Amounts
        LabeledCard(
            title = stringResource(2132018837),
            text = details.actualAmountCrypto,
            hint = details.actualAmountFiat
        )

        LabeledCard(
            title = stringResource(2132018838),
            text = details.networkFeeCrypto,
            hint = details.networkFeeFiat
        )

        // This fee row is the only one rendered with isEnabled false. The other two LabeledCard
        // rows keep the default true.
        LabeledCard(
            title = stringResource(2132018840),
            text = details.velravikFeeCrypto,
            hint = details.velravikFeeFiat,
            isEnabled = false
        )
    }
}

/**
 * Appendable.append declares IOException, so this rethrows it wrapped in an unchecked
 * RuntimeException. Callers need not catch it, and other exceptions pass through unchanged.
 */
fun appendChar(writer: CharWriter, c: Char) {
    try {
        writer.append(c)
    } catch (e: IOException) {
        throw RuntimeException(e)
    }
}

/** The sheet's one choice: the entry's label as a full-width row; a tap picks the entry. */
@Composable
fun ActionButtonRow(entry: AccountEntry, onClick: (AccountEntry?) -> Unit) {
    androidx.compose.material3.Text(
        entry.label.value,
        Modifier.fillMaxWidth().clickable { onClick(entry) }.padding(vertical = 12.dp),
    )
}

/** The sell confirmation's action button in compiled form, as its restart lambda (ComposeRenderer) calls it. */
@JvmName("ActionButton")
@Suppress("UNUSED_PARAMETER")
fun selriRoConfirmActionButton(
    state: app.convert.flow.SelriRoConfirmState, onEvent: Function1<Any?, Any?>,
    composer: androidx.compose.runtime.Composer, changed: Int,
) {
    // Holds the ActionButton call with the given state, forwarding each SelriRoConfirmEvent to
    // onEvent.
    val body: @androidx.compose.runtime.Composable () -> Unit = {
        app.ui4.ActionButton(state) { event: app.convert.flow.SelriRoConfirmEvent -> onEvent(event) }
    }
    // The lambda runs with the supplied composer and a changed value of 0, not the incoming
    // changed argument.
    @Suppress("UNCHECKED_CAST")
    (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
}
