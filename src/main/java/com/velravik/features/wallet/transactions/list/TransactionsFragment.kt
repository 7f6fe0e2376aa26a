/*
 * Hosts the wallet transactions list as a Compose screen backed by two view models, a
 * LightningDetailsViewModel and a WalletTransactionsViewModel. Each is created lazily through its
 * own ViewModelLazy, built in init from a factory producer and an owner that is resolved once.
 * Content collects both uiState flows and starts one LaunchedEffect per view model. It then passes
 * both states and their sendIntent functions, with the currencyName argument, to ModeDialog.
 * Nothing in init creates a view model; both are created on the first value read inside Content.
 */
package com.velravik.features.wallet.transactions.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import common.ModeDialog
import androidx.compose.runtime.collectAsState as collectState
import androidx.navigation.NavArgsLazy as ViewModelDelegate
import app.filter.PushMessageHolder
import app.filter.WalletTransactionsViewModel
import app.session.ComposeFragment
import app.lightning.details.LightningDetailsViewModel
import lightning.TransactionFormatter
import app.transactions.fragment.ObserveTransactionsState
import app.transactions.fragment.ObserveWalletState
import transactionlist.TransactionsFactoryProducer
import app.transactions.fragment.TransactionsFragmentArgs
import transactionlist.TransactionsFragmentProvider
import androidx.lifecycle.ViewModelLazy as LazyViewModel
import viewmodelowner.LazyOwnerInitializer
import viewmodelstore.OwnerDerivedProducer

class TransactionsFragment : ComposeFragment() {

    /** Set by the fragment injector. */
    @JvmField
    var injector: app.fragment2.Scope2? = null

    lateinit var viewModelFactory: PushMessageHolder

    lateinit var transactionFormatter: TransactionFormatter

    lateinit var filterViewModelFactory: transactionfilter.TransactionFilterViewModelFactory

    override val screenName = "transactions"

    /**
     * NavArgsLazy parses TransactionsFragmentArgs on first read and caches the result.
     */
    val viewModelDelegate by ViewModelDelegate(TransactionsFragmentArgs::class, TransactionsFragmentProvider(this, 0))
    /**
     * Assigned in init, so the store, factory and extras producers can be wired to one shared
     * owner.
     */
    val transactionsViewModelDelegate: LazyViewModel<LightningDetailsViewModel>
    val filtersViewModelDelegate: LazyViewModel<WalletTransactionsViewModel>

    init {
        val factoryProducer = TransactionsFactoryProducer(this, 0)
        val ownerProducer = TransactionsFragmentProvider<Any>(this, 1)
        // The owner is resolved once and shared by the store producer and the extras producer, so
        // both come from the same owner. NONE skips locking, so this lazy must only be read from
        // one thread.
        val owner = lazy(LazyThreadSafetyMode.NONE, LazyOwnerInitializer(13, ownerProducer))
        // Follows ViewModelLazy's order: class, store producer, factory producer, extras producer.
        transactionsViewModelDelegate = LazyViewModel(
            LightningDetailsViewModel::class,
            OwnerDerivedProducer(owner, 16),
            factoryProducer,
            OwnerDerivedProducer(owner, 17)
        )
        val filtersFactoryProducer = TransactionsFactoryProducer(this, 1)
        val filtersOwnerProducer = TransactionsFragmentProvider<Any>(this, 2)
        // A separate owner lazy gives the filters view model a store resolved independently of the
        // transactions one.
        val filtersOwner = lazy(LazyThreadSafetyMode.NONE, LazyOwnerInitializer(14, filtersOwnerProducer))
        filtersViewModelDelegate = LazyViewModel(
            WalletTransactionsViewModel::class,
            OwnerDerivedProducer(filtersOwner, 18),
            filtersFactoryProducer,
            OwnerDerivedProducer(filtersOwner, 19)
        )
    }

    @Composable
    override fun Content() {
        // Collects for as long as Content stays in composition. Every new state recomposes the
        // screen.
        val filtersState by filtersViewModelDelegate.value.uiState.collectState()
        val transactionsState by transactionsViewModelDelegate.value.uiState.collectState()

        // The remembered ObserveTransactionsState is the suspend block, and the view model
        // instance is the key. The coroutine restarts only if that instance changes, not on each
        // recomposition.
        LaunchedEffect(
            filtersViewModelDelegate.value,
            remember(this) { ObserveTransactionsState(this, null) }
        )

        // Same pattern as above, with ObserveWalletState running against the transactions view
        // model.
        LaunchedEffect(
            transactionsViewModelDelegate.value,
            remember(this) { ObserveWalletState(this, null) }
        )

        // Each state is paired with the sendIntent of the view model that produced it. The bound
        // references target the instances cached by ViewModelLazy.
        ModeDialog(
            viewModelDelegate.currencyName,
            filtersState,
            filtersViewModelDelegate.value::sendIntent,
            transactionsState,
            transactionsViewModelDelegate.value::sendIntent
        )
    }
}
