/*
 * Hosts the marketplace offers list as a Compose fragment. Optional arguments and injected holders
 * feed a lazily created view model, and its UI state drives OffersContent. A launched effect hands
 * the view model an action collector bound to this fragment.
 */
package app.marketplace2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import app.args.FragmentArgsDelegate as ArgumentDelegate
import app.constants.Defaults
import app.marketplace.NavigationHandler as Navigator
import app.session.ComposeFragment
import app.session2.SessionHolder
import app.ui.feedback.Poll2
import androidx.compose.runtime.collectAsState
import widgets.OffersContent
import com.velravik.domain.features.marketplace.models.PaymentMethodGroupDomainModel
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType
import com.velravik.domain.features.wallet.CryptoCurrency

class OffersScreen : ComposeFragment() {
    companion object;

    var offerType: OfferType? by ArgumentDelegate(optional = true)
    var currency: CryptoCurrency? by ArgumentDelegate(optional = true)
    var paymentMethod: PaymentMethodGroupDomainModel? by ArgumentDelegate(optional = true)

    /**
     * These three holders must be assigned before navigator, viewModelFactory or tutorialManager
     * is read, or that read throws because the properties are lateinit.
     */
    lateinit var searchStore: SessionHolder
    lateinit var filterState: MarketplaceComponent
    lateinit var tutorialState: Defaults

    // The injected objects under the names this screen reads them by
    val navigator: Navigator
        get() = searchStore.navigator
    val viewModelFactory: MarketplaceComponent
        get() = filterState
    val tutorialManager: Defaults
        get() = tutorialState

    /**
     * The view model is built on first access, so the three argument properties are read at that
     * point rather than at construction, and any of them may be null.
     */
    val viewModel: MarketplaceOffersViewModel by viewModels {
        MarketplaceViewModelFactory(this, viewModelFactory, paymentMethod, offerType, currency)
    }
    fun getTopBarTitle(): String? = null

    @Composable
    override fun Content() {
        val uiState by viewModel.uiState.collectAsState()

        // Keyed on the view model, so handleAction starts once for each view model instance and is
        // cancelled when Content leaves composition.
        LaunchedEffect(viewModel) {
            viewModel.handleAction(OfferActionCollector(this@OffersScreen))
        }

        // The dismiss callback does not close the tutorial itself; it sends DismissTutorialAction
        // to the view model.
        Poll2(tutorialManager, { viewModel.sendIntent(DismissTutorialAction) }) {
            OffersContent(uiState, viewModel::sendIntent)
        }
    }
}
