/*
 * Shows the unused gift card picker as a full-screen dialog drawn with Compose. The view model's
 * state flow is collected into Compose state and passed to ContentHost along with sendIntent, so
 * the UI reads state and sends intents back through the same view model. A LaunchedEffect keyed on
 * the view model runs the effect handler, which either navigates or dismisses the dialog.
 */
package app.giftcards.picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import android.os.Bundle
import app.R
import androidx.lifecycle.ViewModelProvider
import app.actions.FragmentCallbacks
import navigation.ActivityNavHost
import app.marketplace.offer.OfferBankAccountSelectAction
import ui.base.BaseComposeFragment
import app.ui4.ContentHost

class UnusedGiftCardPickerFragment : BaseComposeFragment() {

    override val screenName: String = "offer_unused_gift_cards"

    lateinit var navHost: ActivityNavHost

    /**
     * Read by the effect handler on GiftCardSelected, so it must be assigned before such an effect
     * arrives or the lateinit read throws.
     */
    lateinit var navigator: OfferBankAccountSelectAction

    lateinit var factory: GiftCardPickerFactory

    /**
     * The factory lambda runs on first access, so factory must be assigned before viewModel
     * is read, or it throws UninitializedPropertyAccessException.
     */
    internal val viewModel: UnusedGiftCardViewModel by viewModels { FragmentCallbacks(12, this).invoke() as ViewModelProvider.Factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenUnusedGiftCardTheme)
    }

    @Composable
    override fun initContent() {
        val state by viewModel.stateFlow.collectAsState()

        LaunchedEffect(viewModel) {
            with(UnusedGiftCardSendIntentEffect(this@UnusedGiftCardPickerFragment)) { run() }
        }

        ContentHost(state = state, sendIntent = viewModel::sendIntent)
    }
}
