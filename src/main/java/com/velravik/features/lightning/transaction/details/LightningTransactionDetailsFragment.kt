/*
 * Shows the details of one lightning transaction in Compose. The view model is built lazily from
 * the injected presenter and the transaction passed in the navigation arguments. Its state flow
 * drives LightningTransactionDetailsScreen, user intents go back through sendIntent, and one-off
 * effects are handled against this fragment.
 */
package com.velravik.features.lightning.transaction.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.dependency.LightningTransactionDetailsFragmentArgs
import app.dependency.LightningTransactionDetailsViewModel
import app.dependency.SourceHolder
import app.session.ComposeFragment
import app.ui4.LightningTransactionDetailsScreen
import app.events.ViewModelFactory
import app.ui4.SerializableCompat
import com.velravik.domain.features.lightning.models.LightningTransactionDomainModel

class LightningTransactionDetailsFragment : ComposeFragment() {
    override val screenName = "lightning_transaction_details"
    val args by navArgs<LightningTransactionDetailsFragmentArgs>()
    lateinit var presenter: SourceHolder

    /**
     * Built on first access, so presenter must be set by then or lateinit throws. A null
     * deserialized argument fails requireNotNull with IllegalArgumentException, and a value of
     * another type fails the cast.
     */
    internal val viewModel: LightningTransactionDetailsViewModel by viewModels {
        ViewModelFactory(this, presenter, requireNotNull(SerializableCompat.getSerializable(args.details)) as LightningTransactionDomainModel, 12)
    }

    @Composable
    override fun Content() {
        val viewState by viewModel.stateFlow.collectAsState()
        LaunchedEffect(viewModel) {
            viewModel.effects.collect { effect -> effect.handle(this@LightningTransactionDetailsFragment) }
        }
        LightningTransactionDetailsScreen(viewState, viewModel::sendIntent)
    }
    fun provideScreenName(): String {
        return screenName
    }
}
