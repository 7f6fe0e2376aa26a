/*
 * Presents a modal with a header button and two action buttons. Each is routed to a
 * KycFragmentCompanion built from this fragment and a distinct index: 0 for the header, 1 for the
 * positive button and 2 for the negative button. The header uses its own callback, while both
 * buttons are collected in the fragment lifecycle's coroutine scope.
 */
package app.notifications2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.coroutineScope
import app.bindings.NotificationExitWithoutSavingBinding
import app.features.crypto.SwitchCallback
import app.ui7.ViewUtils
import ui.base.BaseFragment

class NotificationExitWithoutSavingFragment : BaseFragment<NotificationExitWithoutSavingBinding>(NotificationExitWithoutSavingInflater) {
	/**
	 * Returns null rather than a screen name string.
	 */
	override val screenName: String?
		get() = null

	lateinit var presenter: SwitchCallback

	/** The same callback under the name the preferences handler sets it by. */
	var onConfirm: SwitchCallback
		get() = presenter
		set(value) {
			// Writes straight through to presenter, so a callback set under either name is what
			// both names return.
			presenter = value
		}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		(binding as  NotificationExitWithoutSavingBinding).modalHeader.setOnHeaderButtonClicked(
			KycFragmentCompanion(this, 0))

		ViewUtils.collectClicks(
			(binding as  NotificationExitWithoutSavingBinding).positiveButton,
			lifecycle.coroutineScope,
			KycFragmentCompanion(this, 1))

		ViewUtils.collectClicks(
			(binding as  NotificationExitWithoutSavingBinding).negativeButton,
			lifecycle.coroutineScope,
			KycFragmentCompanion(this, 2))
	}

	companion object {

	}
}
