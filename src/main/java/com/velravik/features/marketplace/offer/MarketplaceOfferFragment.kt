/*
 * Shows the details of one marketplace offer. The view model is created from injected dependencies
 * plus the offer id, recommended flag and chosen fiat amount from the navigation arguments. Its UI
 * state feeds OfferTopBar, intents go back through sendIntent, effects run against this fragment,
 * and every resume sends WalletHomeEvent to the view model.
 */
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
import app.marketplace.offer.OfferViewModelFactory
import app.marketplace.offer.WalletHomeEvent
import app.session.ComposeFragment
import app.session2.SessionHolder
import app.ui.components2.OfferTopBar

class MarketplaceOfferFragment : ComposeFragment() {
    lateinit var analyticsTracker: SessionHolder
    override val screenName = "offer_details"
    /**
     * Exposes the lazy navigation-args delegate as a field; args below reads through it, so the
     * arguments are parsed once, on first use.
     */
    @JvmField val viewModelProvider = navArgs<MarketplaceOfferFragmentArgs>()
    private val args by viewModelProvider
    lateinit var offerFactory: OfferViewModelDependencies

    val viewModel: OfferDetailsViewModel by viewModels {
        OfferViewModelFactory(this, offerFactory, args.offerId, args.isRecommended, args.selectedFiatAmount)
    }

    @Composable
    override fun Content() {
        val viewState by viewModel.uiState.collectAsState()
        LaunchedEffect(viewModel) {
            viewModel.effects.collect { effect -> effect.handle(this@MarketplaceOfferFragment) }
        }
        OfferTopBar(viewState, viewModel::sendIntent)
    }

    override fun onResume() {
        super.onResume()
        viewModel.emitEvent(WalletHomeEvent)
    }

    fun provideScreenName(): String {
        return screenName
    }
}
