/*
 * Shows the network info sheet. Its header button triggers the activity's back press. A back
 * callback tied to the view lifecycle runs a DeferredAction of kind 10. The title comes from a
 * string resource, with the two network names set in bold.
 */
package app.parcelable

import android.os.Bundle
import android.view.View
import app.ui.common.DeferredAction
import app.ui.components2.applyBoldSpan
import app.ui4.OnBackPressedHelper
import com.velravik.featurewallet.databinding.DialogSendoutNetworksBinding
import ui.base.BaseFragment

class SendoutNetworkInfoFragment : BaseFragment<DialogSendoutNetworksBinding>(NetworksDialogInflater) {
    override val screenName: String = "wallet_sendout_network_info"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This goes through the activity's back dispatch, so it reaches the callback registered
        // below.
        binding.header.onHeaderButtonClicked = {
            activity?.onBackPressed()
        }
        // While the sheet shows, a back (the header's too) dismisses the sheet alone, not the screen under it.
        OnBackPressedHelper.add(requireActivity().onBackPressedDispatcher, viewLifecycleOwner) { DeferredAction(10, this).invoke() }
        val text = getString(2132018892)
        // Each name gets its own bold span. The ERC20 call's result is the input to the TRC20
        // call.
        binding.title.text = applyBoldSpan(
            applyBoldSpan(text, "Ethereum ERC20"),
            "TRON TRC20"
        )
    }
}
