/*
 * Shows the details of one wallet transaction in Compose. Content reads transactionId from the
 * lazily parsed navigation arguments, turns it into a TransactionModel, and passes that model to
 * TransactionDetailsScreen with one TransactionDetailsAction and four
 * TransactionDetailsClickHandler callbacks, each built from this fragment. The injected fields are
 * lateinit and must be set before anything reads them.
 */
package com.velravik.features.wallet.transactions.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.velravik.featurewallet.wallets.models.TransactionModel
import common.ArgumentReader
import androidx.navigation.NavArgsLazy as ViewModelDelegate
import app.session.ComposeFragment
import app.domain.model.TransactionItemDomainModel
import producers.FragmentValueProducer
import session.SessionHolder
import app.analytics.params.TrackerHolder
import transactiondetails.TransactionDetailsAction
import transactiondetails.TransactionDetailsArgs
import app.wallet.details.TransactionDetailsClickHandler
import app.trade2.TransactionDetailsScreen

class WalletTransactionDetailsFragment : ComposeFragment() {
    /**
     * Reading this before injection sets it throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: SessionHolder

    lateinit var transactionFormatter: TrackerHolder

    /** Looked up on first use, since requireContext only works once the fragment is attached. */
    @JvmField
    val clipboardManager: Lazy<android.content.ClipboardManager?> = lazy {
        requireContext().getSystemService(android.content.ClipboardManager::class.java)
    }

    override val screenName = "wallet_transaction_details"

    /**
     * NavArgsLazy builds the TransactionDetailsArgs on its first read and returns the cached
     * instance after that.
     */
    val viewModelDelegate by ViewModelDelegate(TransactionDetailsArgs::class, FragmentValueProducer(18, this))

    /**
     * The lazy initializer is TransactionDetailsAction(this, 0), so it runs at most once per
     * fragment instance, on first access.
     */
    val transactionArgs by lazy(TransactionDetailsAction(this, 0))

    @Composable
    override fun Content() {
        // The model is rebuilt only when transactionId changes. A null argument throws
        // IllegalArgumentException, and an argument that isn't a TransactionItemDomainModel throws
        // ClassCastException.
        val transactionModel = remember(viewModelDelegate.transactionId) {
            TransactionModel.fromItem(
                requireNotNull(ArgumentReader.read(viewModelDelegate.transactionId)) as TransactionItemDomainModel,
                null
            )
        }

        // Each callback is remembered, so recomposition reuses the same instances. The
        // TransactionDetailsAction is keyed on the fragment alone, while the four handlers also
        // key on transactionModel and are rebuilt only when a new model replaces it. The handlers
        // differ only in their last argument, 0 through 3.
        TransactionDetailsScreen(
            transactionModel,
            remember(this) { TransactionDetailsAction(this, 1) },
            remember(this, transactionModel) { TransactionDetailsClickHandler(this, transactionModel, 0) },
            remember(this, transactionModel) { TransactionDetailsClickHandler(this, transactionModel, 1) },
            remember(this, transactionModel) { TransactionDetailsClickHandler(this, transactionModel, 2) },
            remember(this, transactionModel) { TransactionDetailsClickHandler(this, transactionModel, 3) }
        )
    }
}
