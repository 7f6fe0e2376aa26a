/*
 * Shows a modal whose header button and single action button are each routed to a
 * ChangePasswordCoroutine built from this fragment, with index 0 for the header and 1 for the
 * action button. Clicks on the action button are collected in the fragment lifecycle's coroutine
 * scope.
 */
package app.notifications2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.coroutineScope
import app.bindings.ModalButtonBinding
import app.callbacks.ActionDispatcher
import app.ui7.ViewUtils
import ui.base.BaseFragment

class TelegramActivateFragment : BaseFragment<ModalButtonBinding>(TelegramActivateInflater) {
	override val screenName: String  = "account_notif_activate_telegram"

	/**
	 * Reading this or onResult before either is assigned throws
	 * UninitializedPropertyAccessException, since the getter reads this lateinit field.
	 */
	lateinit var presenter: ActionDispatcher

	/** The same callback under the name the preferences handler sets it by. */
	var onResult: ActionDispatcher
		get() = presenter
		set(value) {
			presenter = value
		}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		(binding as ModalButtonBinding).modalHeader.setOnHeaderButtonClicked(ChangePasswordCoroutine(this, 0))
		ViewUtils.collectClicks(
			(binding as ModalButtonBinding).actionButton,
			lifecycle.coroutineScope,
			ChangePasswordCoroutine(this, 1))
	}

	companion object {

	}
}
