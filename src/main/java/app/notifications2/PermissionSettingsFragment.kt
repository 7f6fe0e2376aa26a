/*
 * Shows a screen with a dismiss button and an action button. Clicks on both are collected through
 * ViewUtils.collectClicks in the fragment lifecycle's coroutine scope and routed to OpenUrlEvent
 * with this fragment and index 0 or 1. When the fragment is shown as a dialog, a dialog style is
 * applied first.
 */
package app.notifications2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.coroutineScope
import app.bindings.DismissButtonsBinding
import app.notificationpreferences.NotificationPreferenceAction
import app.ui7.ViewUtils
import ui.base.BaseFragment

class PermissionSettingsFragment : BaseFragment<DismissButtonsBinding>(PermissionSettingsInflater) {

	override val screenName: String = "account_notifications_permission"

	lateinit var presenter: NotificationPreferenceAction

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Shown as a dialog: drop the title bar and apply the dialog theme.
		if (this.showsDialog) {
			// setStyle has to run here in onCreate, before the dialog is built, for the style and
			// theme to take effect.
			setStyle(STYLE_NO_TITLE, 2132083040)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		ViewUtils.collectClicks(
			(binding as DismissButtonsBinding).dismissButton,
			lifecycle.coroutineScope,
			OpenUrlEvent(this,0))

		ViewUtils.collectClicks(
			(binding as DismissButtonsBinding).actionButton,
			lifecycle.coroutineScope,
			OpenUrlEvent(this,1))
	}
}
