/*
 * Shows a dialog whose title includes the gift card name taken from the fragment arguments, and
 * routes its primary, secondary and header buttons through ViewModelAction objects. Results come
 * back on the NavigationViewModel's publicEvents stream, which onNavigation handles. The host must
 * assign onSaveClicked before an error event arrives, or that event only dismisses.
 */
package app.events2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import app.args.FragmentArgsDelegate as ArgumentDelegate
import navigation.ActivityNavHost
import ui.base.BaseFragment
import app.ui.components2.observe
import views.collectClicks
import com.velravik.featuremarketplace.R
import com.velravik.featuremarketplace.databinding.DialogSaveGiftCardBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Dialog asking whether to save the gift card to the offer.
 */
@AndroidEntryPoint
class SaveGiftCardDialog : BaseFragment<DialogSaveGiftCardBinding>(
    DialogSaveGiftCardBinding::inflate
) {

    @Inject
    lateinit var navigator: ActivityNavHost
    /**
     * Assigned by the host; left null, the error event still dismisses because the call uses a
     * safe call.
     */
    var onSaveClicked: (() -> Unit)? = null

    private val giftCardName: String by ArgumentDelegate()
    /**
     * Held as a field so the same lazy delegate backs viewModel below, which is created on first
     * access.
     */
    @JvmField val viewModelDelegate = viewModels<NavigationViewModel>()
    private val viewModel by viewModelDelegate

    override val screenName: String = SCREEN_NAME

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The format string receives giftCardName as its single argument.
        binding.title.text = getString(
            R.string.save_gift_card_dialog_title_v2,
            giftCardName
        )

        // Every navigation event closes this dialog; the save button's also calls onSaveClicked.
        observe(viewModel.publicEvents, ::onNavigation)

        // Collection is tied to the fragment lifecycle's coroutine scope, which is cancelled when
        // that lifecycle is destroyed.
        binding.primaryButton.collectClicks(lifecycle.coroutineScope, ViewModelAction(this, 0))

        binding.secondaryButton.collectClicks(lifecycle.coroutineScope, ViewModelAction(this, 1))

        // The header exposes a callback rather than a click flow, so the action with index 2 is
        // invoked directly.
        binding.header.onHeaderButtonClicked = {
            ViewModelAction(this, 2).invoke()
        }
    }

    /**
     * Every event dismisses; the primary button's (error) then hands on to the host's onSaveClicked.
     */
    private fun onNavigation(navigation: Any?) {
        // Dismissal is requested first, so any onSaveClicked work runs after the dialog has begun
        // closing.
        dismiss()
        // Identity comparison: only the exact NavigationEvent.error instance triggers the
        // callback.
        if (navigation === NavigationEvent.error) onSaveClicked?.invoke()
    }

    companion object {
        private const val SCREEN_NAME = "offer_save_gift_card"
    }
}
