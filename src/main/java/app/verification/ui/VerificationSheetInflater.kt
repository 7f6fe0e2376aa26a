/*
 * Inflates the confirmation sheet's layout and wraps it in DialogConfirmVerificationSheetBinding,
 * first checking that every view the binding needs is present. The shared INSTANCE is what
 * AccountVerificationConfirmationSheet passes to its BaseFragment constructor as the binding
 * factory.
 */
package app.verification.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.bindings.DialogConfirmVerificationSheetBinding
import com.velravik.wallet.R
import kotlin.jvm.internal.FunctionReferenceImpl

class VerificationSheetInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (LayoutInflater, ViewGroup?, Boolean) -> DialogConfirmVerificationSheetBinding {

    override fun invoke(p0: LayoutInflater, viewGroup: ViewGroup?, z: Boolean): DialogConfirmVerificationSheetBinding {
        // Inflated with attachToRoot false so the parent only supplies layout params; attaching
        // happens explicitly below when z is true.
        val inflate: View = p0.inflate(R.layout.dialog_confirm_verification_sheet, viewGroup, false)
        if (z) {
            // If z is true while viewGroup is null, the !! throws NullPointerException before any
            // view lookup.
            viewGroup!!.addView(inflate)
        }
        // i always holds the ID currently being checked, so the exception below names the first
        // missing view; for example, if confirmBtn is found but dismissBtn is not, i is
        // R.id.dismissBtn when the throw runs.
        var i = R.id.confirmBtn
        val appCompatButton = ViewBindings.findChildViewById<AppCompatButton>(inflate, R.id.confirmBtn)
        if (appCompatButton != null) {
            i = R.id.dismissBtn
            val appCompatImageButton = ViewBindings.findChildViewById<AppCompatImageButton>(inflate, R.id.dismissBtn)
            if (appCompatImageButton != null) {
                i = R.id.secondaryConfirmBtn
                val appCompatButton2 = ViewBindings.findChildViewById<AppCompatButton>(inflate, R.id.secondaryConfirmBtn)
                if (appCompatButton2 != null) {
                    i = R.id.tvDescription
                    // tvDescription and tvTitle are checked only for presence and are not passed
                    // to the binding.
                    if (ViewBindings.findChildViewById<AppCompatTextView>(inflate, R.id.tvDescription) != null) {
                        i = R.id.tvTitle
                        if (ViewBindings.findChildViewById<AppCompatTextView>(inflate, R.id.tvTitle) != null) {
                            // The root cast assumes the layout's top view is a ConstraintLayout,
                            // otherwise it throws ClassCastException.
                            return DialogConfirmVerificationSheetBinding(inflate as ConstraintLayout, appCompatButton, appCompatImageButton, appCompatButton2)
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the ID into its resource
        // name for the message.
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(i))
    }

    companion object {
        /**
         * One shared instance; invoke keeps no state between calls, so every sheet can reuse it.
         */
        @JvmField
        val INSTANCE = VerificationSheetInflater(
            3,
            DialogConfirmVerificationSheetBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velravik/wallet/databinding/DialogConfirmVerificationSheetBinding;",
            0
        )
    }
}
