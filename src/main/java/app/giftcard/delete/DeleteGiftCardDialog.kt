package app.giftcard.delete

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope

import common.collectOnUI as collectOnLifecycle
import extensions.showMessage
import giftcard.GiftCardItemData
import ui.base.BaseFragment
import views.collectClicks as dispatchClicks
import viewmodel.ViewModelFactory
import javax.inject.Inject

import com.velravik.featuremarketplace.databinding.DialogDeleteGiftCardBinding

class DeleteGiftCardDialog : BaseFragment<DialogDeleteGiftCardBinding>(DeleteGiftCardBindingInflater) {

    override val screenName = "offer_delete_gift_card"

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: DeleteGiftCardViewModel by viewModels { viewModelFactory }

    /** Called once the card is deleted, after the dialog closes. */
    var onDeleteConfirmed: (() -> Unit)? = null

    /**
     * Must be assigned before the confirm button is clicked. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var card: GiftCardItemData

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Navigation actions are collected for as long as the fragment lifecycle allows.
        collectOnLifecycle(this, viewModel.actions, ::onNavigation)

        with(binding) {
            cancelButton.dispatchClicks(lifecycle.coroutineScope) { viewModel.dispatch(ActionComponent.Cancel) }
            // card.giftCardId is read when the click happens, not when the handler is set.
            confirmButton.dispatchClicks(lifecycle.coroutineScope) { viewModel.dispatch(ActionComponent.Delete(card.giftCardId)) }
            // The header button and the cancel button both dispatch Cancel.
            header.setOnHeaderButtonClicked { viewModel.dispatch(ActionComponent.Cancel) }
        }
    }

    /** Each event closes the dialog, over the server's refusal if any; CONFIRM, sent once the card is deleted, tells the host. */
    private fun onNavigation(event: UiEvent) {
        viewModel.refusal?.let { showMessage(parentFragment ?: this, it, null, 6) }
        dismiss()
        if (event == UiEvent.CONFIRM) onDeleteConfirmed?.invoke()
    }
}
