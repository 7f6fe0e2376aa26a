/*
 * Shows the custodian help screen opened from the beneficiary form. The header button and the
 * bottom button both run DismissAction, with tags 0 and 1. What each tag does is decided in
 * DismissAction.
 */
package app.beneficiary2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.coroutineScope
import app.ui.binding2.DialogHelpCustodianBinding
import ui.base.BaseFragment
import views.collectClicks

class HelpCustodianFragment : BaseFragment<DialogHelpCustodianBinding>(HelpCustodianBindingInflater) {

    override fun eventName() = "wallet_sendout_help_custodian"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            header.setOnHeaderButtonClicked { DismissAction(this@HelpCustodianFragment, 0).invoke() }
            button.collectClicks(lifecycle.coroutineScope, DismissAction(this@HelpCustodianFragment, 1))
        }
    }
}
