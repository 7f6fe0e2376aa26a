/*
 * Inflates the verification hub layout into a VerificationHubBinding2, adding the inflated root to
 * the parent afterwards only when asked. Each required child is looked up in turn, and the first
 * missing one ends the chain. That view's id is then turned into a resource name for a
 * NullPointerException. The class poses as a three-argument function reference to the binding's
 * inflate, and its companion holds one shared instance.
 */
package app.ui.bindings2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindings.VerificationHubBinding2
import app.ui.components2.ComposeSections2 as ViewFinder
import com.google.android.material.appbar.MaterialToolbar
import com.velravik.designsystem.widget.RowView
import com.velravik.wallet.R
import kotlin.jvm.internal.FunctionReferenceImpl

class VerificationHubInflater : FunctionReferenceImpl(
    3,
    VerificationHubBinding2::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velravik/wallet/databinding/FragmentVerificationHubBinding;",
    0
), Function3<LayoutInflater, ViewGroup?, Boolean, Any?> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VerificationHubBinding2 {
        // Inflating with attachToRoot false keeps the returned view as the layout's own root
        // rather than the parent, which the ConstraintLayout cast below needs.
        val view = inflater.inflate(R.layout.fragment_verification_hub, parent, false)
        // When attachToParent is true, parent must be non-null or the !! throws.
        if (attachToParent) parent!!.addView(view)
        // id of the view looked up last, reported if it is missing
        var missingId = R.id.email_section
        val emailSection = ViewFinder.findChildViewById(view, R.id.email_section) as RowView?
        if (emailSection != null) {
            // Each step records the next id before looking it up. For example, if email_section is
            // found but phone_section is not, the exception names phone_section.
            missingId = R.id.phone_section
            val phoneSection = ViewFinder.findChildViewById(view, R.id.phone_section) as RowView?
            if (phoneSection != null) {
                missingId = R.id.address_section
                val aBlackCard = ViewFinder.findChildViewById(view, R.id.address_section) as RowView?
                if (aBlackCard != null) {
                    missingId = R.id.id_section
                    val idSection = ViewFinder.findChildViewById(view, R.id.id_section) as RowView?
                    if (idSection != null) {
                        missingId = R.id.verification_hub_toolbar
                        val verificationHubToolbar =
                            ViewFinder.findChildViewById(view, R.id.verification_hub_toolbar) as MaterialToolbar?
                        if (verificationHubToolbar != null) {
                            missingId = R.id.verificationHubContentTitle
                            val t =
                                ViewFinder.findChildViewById(view, R.id.verificationHubContentTitle) as TextView?
                            if (t != null) {
                                // Reached only when every lookup succeeded. The root must be a
                                // ConstraintLayout, or the cast throws ClassCastException.
                                return VerificationHubBinding2(
                                    view as ConstraintLayout,
                                    emailSection,
                                    phoneSection,
                                    aBlackCard,
                                    idSection,
                                    verificationHubToolbar
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null; missingId holds the id of that failed
        // lookup.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    companion object {

        /**
         * The inflater keeps no state, so one instance serves every caller.
         */
        val inflater: VerificationHubInflater = VerificationHubInflater()
    }
}
