package app.giftcard.delete

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope

import app.giftcard.GiftCardLoadAction
import app.support.collectOnLifecycle
import ui.base.BaseFragment
import app.ui7.dispatchClicks

import com.velravik.featuremarketplace.databinding.DialogDeleteGiftCardBinding

class DeleteGiftCardDialog : BaseFragment<DialogDeleteGiftCardBinding>(DeleteGiftCardBindingInflater) {

    override val screenName = "offer_delete_gift_card"

    private val viewModel: DeleteGiftCardViewModel by viewModels()
    /**
     * Must be assigned before the confirm button is clicked. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: GiftCardLoadAction

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Navigation actions are collected for as long as the fragment lifecycle allows.
        collectOnLifecycle(this, viewModel.actions, ::onNavigation)

        with(viewBinding) {
            cancelButton.dispatchClicks(lifecycle.coroutineScope) { viewModel.dispatch(ActionComponent.Cancel) }
            // binding.id is read when the click happens, not when the handler is set.
            confirmButton.dispatchClicks(lifecycle.coroutineScope) { viewModel.dispatch(ActionComponent.Delete(binding.id)) }
            // The header button and the cancel button both dispatch Cancel.
            header.setOnHeaderButtonClicked { viewModel.dispatch(ActionComponent.Cancel) }
        }
    }
}
