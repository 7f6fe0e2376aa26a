/*
 * Shows a confirmation sheet as a normal-style dialog whose three buttons each send their clicks
 * to a ConfirmationSheetClickHandler, told apart only by the integers 0, 1 and 2. The public
 * resultCallback starts null and other code can assign it.
 */
package app.verification.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.coroutineScope
import ui.base.BaseFragment
import app.bindings.DialogConfirmVerificationSheetBinding
import views.collectClicks
import com.velravik.wallet.R

class AccountVerificationConfirmationSheet :
    BaseFragment<DialogConfirmVerificationSheetBinding>(VerificationSheetInflater.INSTANCE) {

    override val screenName: String = "account_verification_confirmation"

    // ---------------------------------------------------------------------------------------------
    //  Overrides
    // ---------------------------------------------------------------------------------------------

    override fun eventName(): String = screenName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is created, so R.style.DialogStyle takes effect on
        // it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The scope belongs to the fragment's lifecycle and is cancelled when that lifecycle is
        // destroyed; binding is read here because views exist only after onViewCreated.
        binding.secondaryConfirmBtn.collectClicks(
            lifecycle.coroutineScope,
            ConfirmationSheetClickHandler(this, 0)
        )

        binding.confirmBtn.collectClicks(
            lifecycle.coroutineScope,
            ConfirmationSheetClickHandler(this, 1)
        )

        binding.dismissBtn.collectClicks(
            lifecycle.coroutineScope,
            ConfirmationSheetClickHandler(this, 2)
        )
    }

    /**
     * This class only holds the callback and never invokes it itself.
     */
    @JvmField
    var resultCallback: ((confirmed: Boolean) -> Unit)? = null
}
