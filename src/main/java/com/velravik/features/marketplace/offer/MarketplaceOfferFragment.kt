package com.velravik.features.marketplace.offer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.marketplace.offer.MarketplaceOfferFragmentArgs
import app.marketplace.offer.OfferDetailsViewModel
import app.marketplace.offer.OfferViewModelDependencies
import app.marketplace.offer.WalletHomeEvent
import app.session.ComposeFragment
import app.session2.SessionHolder
import app.ui.components2.OfferTopBar

class MarketplaceOfferFragment : ComposeFragment() {
    lateinit var analyticsTracker: SessionHolder
    val screenName = "offer_details"
    private val args by navArgs<MarketplaceOfferFragmentArgs>()
    lateinit var offerFactory: OfferViewModelDependencies

    /**
     * Built on first access, when offerFactory and the navigation args are read, so both must be
     * available by then.
     */
    private val viewModel: OfferDetailsViewModel by viewModels {
        offerFactory.create(args)
    }

    @Composable
    override fun Content() {
        val viewState by viewModel.uiStateFlow.collectAsState()
        LaunchedEffect(viewModel) {
            viewModel.effects.collect { effect -> effect.handle(this@MarketplaceOfferFragment) }
        }
        OfferTopBar(viewState, viewModel::sendIntent)
    }

    /**
     * Because onResume reads viewModel, offerFactory must already be assigned here.
     */
    override fun onResume() {
        super.onResume()
        // Sent on every resume, not just the first, so coming back from another screen or the
        // background sends it again.
        viewModel.emitEvent(WalletHomeEvent)
    }

    override fun provideScreenName(): String {
        return screenName
    }
}
