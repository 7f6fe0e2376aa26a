/*
 * Fragment built through WarningEmailInflater that shows the two-factor email warning and
 * dismisses itself when its action button is tapped.
 */
package app.twofactor.ui
import app.bindings.SingleButtonBinding

import android.os.Bundle
import android.view.View
import ui.base.BaseFragment

class TwoFactorEmailWarningDialog : BaseFragment<SingleButtonBinding>(WarningEmailInflater) {

    override val screenName: String?
        get() = null

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.actionButton.setOnClickListener { dismiss() }
   }

    companion object

}
