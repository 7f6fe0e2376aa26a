/*
 * Inflates the two-factor app setup layout and wraps it in a FragmentSetup2faAppBinding. It
 * follows the same steps as HedgingSuccessInflater, with seven lookups. invoke inflates without
 * attaching, adds the view to group only when asked, and then looks up the children in a fixed
 * order. It records each id before its lookup, so the first missing view is the one reported. The
 * fifth view is only checked for presence. The binding keeps the root, two buttons, the toolbar
 * and three text views.
 */
package twofactor

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.MaterialToolbar
import kotlin.jvm.internal.FunctionReferenceImpl
import app.ui.components2.ComposeSections2 as ViewLookup
import walletbinding.FragmentSetup2faAppBinding

class Setup2FAAppBindingInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSetup2faAppBinding> {

    // Binds the required views; the first one that is missing is reported by its id.
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSetup2faAppBinding {
        // Passing group with false takes layout params from group without adding the view to it.
        val view = inflater.inflate(2131558562, group, false)
        if (attachToParent) {
            // A true attachToParent with a null group throws NullPointerException here.
            group!!.addView(view)
        }
        // missingId always holds the id of the lookup about to run.
        var missingId = 2131362105
        val button = ViewLookup.findChildViewById(view, 2131362105) as AppCompatButton?
        if (button != null) {
            missingId = 2131362106
            val button1 = ViewLookup.findChildViewById(view, 2131362106) as AppCompatButton?
            if (button1 != null) {
                missingId = 2131362923
                val toolbar = ViewLookup.findChildViewById(view, 2131362923) as MaterialToolbar?
                if (toolbar != null) {
                    missingId = 2131363967
                    val view1 = ViewLookup.findChildViewById(view, 2131363967) as TextView?
                    if (view1 != null) {
                        missingId = 2131363968
                        // This lookup is not cast, so any view type with this id passes the check.
                        if (ViewLookup.findChildViewById(view, 2131363968) != null) {
                            missingId = 2131363969
                            val view2 = ViewLookup.findChildViewById(view, 2131363969) as TextView?
                            if (view2 != null) {
                                missingId = 2131363970
                                val view3 = ViewLookup.findChildViewById(view, 2131363970) as TextView?
                                if (view3 != null) {
                                    // The root must be a ConstraintLayout, or this cast throws
                                    // ClassCastException.
                                    return FragmentSetup2faAppBinding(
                                        view as ConstraintLayout, button, button1, toolbar, view1, view2, view3
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the toolbar lookup returns null, missingId holds the toolbar's id, and its
        // resource name goes into the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * The single shared instance, used wherever this binding's inflater is needed.
         */
        val inflater: Setup2FAAppBindingInflater = Setup2FAAppBindingInflater(
            3,
            FragmentSetup2faAppBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velravik/wallet/databinding/FragmentSetup2faAppBinding;",
            0
        )
    }
}
