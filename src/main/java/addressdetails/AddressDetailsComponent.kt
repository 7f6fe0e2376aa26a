package addressdetails

import androidx.fragment.app.Fragment
import app.addressdetails.AddressDetailsCallback
import app.verification.ui.AccountVerificationConfirmationSheet
import com.velravik.wallet.feature.newverification.addressdetails.AddressDetailsFragment

/** The address details screen's dependencies, under the name that the screen uses. */
typealias AddressDetailsComponent = app.addressdetails.AddressDetailsHolder

/**
 * The address details screen's buttons: kind 0 is back; any other kind asks for confirmation
 * (AccountVerificationConfirmationSheet), whose answer goes to AddressDetailsCallback's submit.
 */
class AddressDetailsObserver(private val fragment: AddressDetailsFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            return
        }
        val sheet = AccountVerificationConfirmationSheet()
        sheet.resultCallback = { confirmed -> AddressDetailsCallback(fragment, 0).invoke(confirmed) }
        sheet.show((fragment as Fragment).parentFragmentManager, null)
    }
}
