/*
 * Shows a modal whose header button, negative button and positive button are routed to
 * PhoneNumberChangedEvent built from this fragment, with indexes 0, 1 and 2. Clicks on both
 * buttons are collected in the fragment lifecycle's coroutine scope, while the header uses its own
 * callback.
 */
package app.notifications2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.coroutineScope
import app.bindings.TelegramDeactivateBinding
import app.callbacks.ActionDispatcher
import app.ui7.ViewUtils
import ui.base.BaseFragment

class TelegramDeactivateFragment : BaseFragment<TelegramDeactivateBinding>(TelegramDeactivateInflater) {
	override val screenName: String  = "account_notif_deactivate_telegram"

	/**
	 * Set by the caller directly or through onResult; reading either name before assignment throws
	 * UninitializedPropertyAccessException.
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
		(binding as TelegramDeactivateBinding).modalHeader.setOnHeaderButtonClicked(PhoneNumberChangedEvent(this, 0))

		ViewUtils.collectClicks(
			(binding as TelegramDeactivateBinding).negativeButton,
			lifecycle.coroutineScope,
			PhoneNumberChangedEvent(this, 1))

		ViewUtils.collectClicks(
			(binding as TelegramDeactivateBinding).positiveButton,
			lifecycle.coroutineScope,
			PhoneNumberChangedEvent(this, 2))
	}

	companion object {
	}
}
