/*
 * Shows a prompt about changed offer terms and reports the user's choice. onViewCreated registers
 * observers for three view model flows, then writes the title and description from ChangeOfferArgs
 * into the view model's state. The offer flow fills the header title and the terms flow fills the
 * text view. Clicks on the header close button, cancel and confirm become Event posts to the view
 * model. Navigation events come back through eventsView; onNavigation dismisses the dialog and,
 * for the new-offer and terms events, forwards to the callback, which the host must assign.
 */
package addgiftcard.agreement

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import app.giftcard.GiftCardFragmentCallback
import ui.base.BaseFragment
import app.ui.components2.FlowObserver
import views.collectClicks
import com.velravik.featuremarketplace.addgiftcard.dialogs.offerchange.ChangeOfferArgs
import com.velravik.featuremarketplace.addgiftcard.dialogs.offerchange.OfferChangeViewModel
import com.velravik.featuremarketplace.databinding.DialogOfferChangeBinding
import perf.logging.ComponentRegistry

class OfferChangeDialog : BaseFragment<DialogOfferChangeBinding>(OfferChangeBindingInflater) {

    companion object {}

    override val resultKey = "offer_terms_changed"

    private val viewModel: OfferChangeViewModel by viewModels()
    /**
     * Reading this directly before it is assigned throws UninitializedPropertyAccessException;
     * navigator guards against that.
     */
    lateinit var callback: GiftCardFragmentCallback
    /**
     * ChangeOfferArgs is read through the ComponentRegistry delegate, first in onViewCreated.
     */
    private val changeOfferArgs: ChangeOfferArgs by ComponentRegistry()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FlowObserver.observe(this, viewModel.eventsView, ::onNavigation)
        FlowObserver.observe(this, viewModel.termsStateView, ::onDescription)
        FlowObserver.observe(this, viewModel.offerStateView, ::onTitle)
        // The title goes to offerState, whose view flow feeds onTitle and so the header; the
        // description goes to termsState, which feeds onDescription.
        viewModel.offerState.value = changeOfferArgs.title
        viewModel.termsState.value = changeOfferArgs.description
        binding.header.setOnHeaderButtonClicked { viewModel.post(Event.OnClose) }
        // Click collection uses the view lifecycle scope.
        binding.cancelButton.collectClicks(viewLifecycleOwner.lifecycle.coroutineScope) { viewModel.post(Event.OnCancel) }
        // Because the collection is cancelled when the view lifecycle is destroyed, a recreated
        // view registers its own collectors.
        binding.confirmButton.collectClicks(viewLifecycleOwner.lifecycle.coroutineScope) { viewModel.post(Event.OnConfirm) }

        // GONE removes the cancel button from the layout entirely, so it takes up no space.
        val visibility = if (changeOfferArgs.showNewOfferButton) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.cancelButton.visibility = visibility
    }

    /** The view model, as the Java button callbacks (EventDispatchAction) read it. */
    fun offerViewModel(): OfferChangeViewModel = viewModel

    /** The callback, or null while none has been assigned. */
    val navigator: GiftCardFragmentCallback?
        get() = if (::callback.isInitialized) callback else null

    /** Close only dismisses; a new offer or the new terms dismiss and then go on through the callback. */
    private fun onNavigation(event: OfferEvent?) {
        // A null event, or any other event, falls through to else and does nothing. The dialog is
        // dismissed before the callback runs.
        when (event) {
            OfferEvent.dismissEvent -> dismiss()
            OfferEvent.newOfferEvent -> {
                dismiss()
                navigator?.invoke(OfferSection.NEW_OFFER)
            }
            OfferEvent.termsEvent -> {
                dismiss()
                navigator?.invoke(OfferSection.TERMS)
            }
            else -> Unit
        }
    }

    /**
     * A null description is ignored, and the text view keeps its previous text.
     */
    private fun onDescription(description: String?) {
        if (description != null) binding.offerHeaderTextView.text = description
    }

    /**
     * A null title likewise leaves the header title unchanged.
     */
    private fun onTitle(title: String?) {
        if (title != null) binding.header.title = title
    }
}
