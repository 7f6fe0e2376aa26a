/*
 * Shows a two-button screen with the wiring of ConfirmSwitchingToMobileAppFragment reversed. Here
 * the positive button gets a plain click listener, and clicks on the negative button go through
 * ViewUtils.collectClicks in the fragment lifecycle's coroutine scope.
 */
package app.notifications2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.coroutineScope
import app.actions.FragmentCallbacks
import app.bindings.ButtonPairAltBinding
import com.ixrevan.sns.presentation.screen.error.c_2
import app.notificationpreferences.NotificationPreferenceAction
import app.ui7.ViewUtils
import ui.base.BaseFragment

class ConfirmSwitchingToSmsFragment : BaseFragment<ButtonPairAltBinding>(ConfirmSwitchingToSmsInflater) {
	override val screenName: String = "account_notifications_switch_sms"
	
	/**
	 * The caller assigns this before use; reading it unset throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var presenter: NotificationPreferenceAction
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		(binding as ButtonPairAltBinding).positiveButton.setOnClickListener(
			c_2(10, this))
		
		  ViewUtils.collectClicks(
			(binding as ButtonPairAltBinding).negativeButton,
			lifecycle.coroutineScope,
			FragmentCallbacks(21, this))
	}
}
