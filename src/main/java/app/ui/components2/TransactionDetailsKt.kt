/*
 * Lays out a transaction's details as a rounded card of labelled rows: the creation time always,
 * then address, network fee and counterpart username only when the transaction model allows each.
 * Each optional row is computed once per set of remember keys as a label-value pair or null, and
 * these nulls decide both which rows appear and which rows get a divider. The address and username
 * rows are clickable and pass their value to the copy callbacks. A relativizeName helper for
 * FqName prefixes sits alongside.
 */
@file:JvmName("TransactionDetailsKt")

package app.ui.components2

import app.ui.components2.StringResources as StringResolver
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import theme.LocalAppColors as defaultShapes
import com.velravik.featurewallet.wallets.models.TransactionModel
import currency.toCryptoCurrency
import formatting.formatCryptoAmount
import kotlin.reflect.jvm.internal.impl.name.FqName
import sv.featurewallet.R
import util2.DateFormatter

@Composable
fun TransactionDetails(
    transaction: TransactionModel,
    onCopyAddress: (address: String) -> Unit,
    onCopyUsername: (username: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val createdDateTime = remember(transaction.timestamp) {
        DateFormatter.formatDateTime(transaction.timestamp)
    }
    // Null hides the row. Otherwise the label is the "to" string for an outgoing transaction and
    // the "from" string for any other, paired with the address.
    val transactionAddress = remember(context, transaction.address, transaction.type) {
        when {
            !transaction.showAddress() -> null
            else -> {
                context.getString(
                    if (transaction.type.isOutgoing()) {
                        sv.featurewallet.R.string.transaction_to
                    } else {
                        sv.featurewallet.R.string.transaction_from
                    }
                ) to transaction.address
            }
        }
    }
    val networkFee = remember(
        transaction.networkFee,
        transaction.cryptoCurrencyCode,
        transaction.fiatNetworkFee,
        transaction.fiatCurrencyCode
    ) {
        // The pair is the formatted crypto fee followed by a space and currencyMapped.value, plus
        // the fiat figure prefixed with "~ ". Null hides the fee row.
        when {
            !transaction.showFiatNetworkFee() -> null
            else -> buildString {
                val currencyMapped = transaction.cryptoCurrencyCode.toCryptoCurrency()

                append(formatCryptoAmount(transaction.networkFee, currencyMapped))
                append(' ')
                append(currencyMapped.value)
            } to "~ ${transaction.fiatNetworkFeeAmount}"
        }
    }
    val transactionUsername = remember(
        transaction.userName,
        context,
        transaction.type
    ) {
        // Outgoing transactions label the counterpart as buyer, all others as seller.
        when {
            !transaction.isUsernameAvailable() -> null
            else -> {
                context.getString(
                    if (transaction.type.isOutgoing()) {
                        sv.businesslogic.R.string.camel_buyer
                    } else {
                        sv.businesslogic.R.string.camel_seller
                    }
                ) to transaction.userName
            }
        }
    }
    // A row shows a divider only if some row after it is shown: the created row checks all three,
    // the address row checks the fee and username, the fee row checks only the username, and the
    // username row never has one. Example: with only a fee present, the created row gets a divider
    // and the fee row does not.
    val hasMoreFirst = remember(
        transactionAddress,
        networkFee,
        transactionUsername,
    ) {
        transactionAddress != null || networkFee != null || transactionUsername != null
    }
    val hasMoreSecond = remember(networkFee, transactionUsername) {
        networkFee != null || transactionUsername != null
    }
    val hasMoreThird = remember(transactionUsername) {
        transactionUsername != null
    }

    // The same 16.dp rounded shape clips the content and paints the background, so row click
    // highlights stay inside the corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clipToShape(RoundedCornerShape(16.dp))
            .background(
                color = defaultShapes.current.surface.container,
                shape = RoundedCornerShape(16.dp),
            )
    ) {
        TitledText(
            title = StringResolver.resolve(R.string.transactions_transaction_created_title),
            text = createdDateTime,
            showDivider = hasMoreFirst,
        )
        transactionAddress?.let { (title, fulfillmentAddress) ->
            LabeledText(
                text = title,
                modifier = Modifier.clickable(onClick = remember(transactionAddress, onCopyAddress) {
                    {
                        onCopyAddress(
                            fulfillmentAddress
                        )
                    }
                }),
                showDivider = hasMoreSecond,
            ) {
                fulfillmentAddress.ShowWithTextAndCopyAction()
            }
        }
        networkFee?.let { (fee, feeInFiat) ->
            LabeledText(
                text = StringResolver.resolve(R.string.transactions_network_fee_label),
                showDivider = hasMoreThird,
            ) {
                NetworkFeeLayout(fee, feeInFiat)
            }
        }
        transactionUsername?.let { (title, username) ->
            LabeledText(
                text = title,
                modifier = Modifier.clickable(onClick = remember(transactionUsername, onCopyUsername) {
                    {
                        onCopyUsername(
                            username
                        )
                    }
                }),
                showDivider = false,
            ) {
                username.ShowWithTextAndCopyAction()
            }
        }
    }
}

/** TransactionDetails in compiled form, as its restart lambda (app.copy.TransactionRow) calls it. */
fun TransactionDetails(
    transaction: TransactionModel,
    onCopyAddress: Function1<Any?, Any?>,
    onCopyUsername: Function1<Any?, Any?>,
    modifier: Modifier,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) = composeIn(composer) { TransactionDetails(transaction, { onCopyAddress(it) }, { onCopyUsername(it) }, modifier) }

/**
 * Returns [baseName] relative to the prefix [name], or [baseName] itself when [name] is the root
 * or does not contain it.
 */
fun relativizeName(baseName: FqName, name: FqName): FqName {
    // && binds tighter than ||, so the prefix test needs both startsWith and a '.' right after the
    // prefix. Example: baseName a.b.c with name a.b gives c. With name a.bc and baseName a.bcd.e
    // the next char is 'd', so baseName is returned unchanged. Equal names give FqName.ROOT.
    return if (
        baseName == name
        || name.isRoot()
        || baseName.asString().startsWith(name.asString())
        && baseName.asString()[name.asString().length] == '.'
    ) {
        if (name.isRoot()) {
            baseName
        } else if (baseName == name) {
            FqName.ROOT
        } else {
            FqName(baseName.asString().substring(name.asString().length + 1))
        }
    } else {
        baseName
    }
}
