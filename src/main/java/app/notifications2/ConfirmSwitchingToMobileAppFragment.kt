/*
 * Shows a two-button screen. Its negative button gets a plain click listener, while clicks on its
 * positive button are collected by ViewUtils.collectClicks in the fragment lifecycle's coroutine
 * scope, which is cancelled when that lifecycle is destroyed.
 */
package app.notifications2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.coroutineScope
import app.actions.FragmentCallbacks
import app.bindings.ButtonPairBinding
import com.ixrevan.sns.presentation.screen.error.c_2
import app.notificationpreferences.NotificationPreferenceAction
import app.ui7.ViewUtils
import ui.base.BaseFragment

class ConfirmSwitchingToMobileAppFragment : BaseFragment<ButtonPairBinding>(ConfirmSwitchingToMobileAppInflater) {
	override val screenName: String ="account_notifications_switch_mobile"
	
	/**
	 * The caller must assign this before it is read; reading it unset throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var presenter: NotificationPreferenceAction
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		(binding as ButtonPairBinding).negativeButton.setOnClickListener(
			c_2(9, this))
		
		ViewUtils.collectClicks(
			(binding as ButtonPairBinding).positiveButton,
			lifecycle.coroutineScope,
			FragmentCallbacks(20, this))
	}
}
