/*
 * Inflates the conversion success layout and wraps it in a FragmentHedgingSuccessBinding.
 * ConvertSuccessFragment2 hands the shared companion instance to its base class. invoke inflates
 * without attaching, attaches by hand when asked, and then looks up five child views in a fixed
 * order. Before each lookup it records that view's id, so a failure reports the view that was
 * missing. The LinearLayout and ScrollView are only checked for presence; the binding keeps the
 * root, both buttons and the text view.
 */
package convert

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import featurebinding.FragmentHedgingSuccessBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import app.ui.components2.ComposeSections2 as ViewLookup

class HedgingSuccessInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentHedgingSuccessBinding> {

    // Binds the required views; the first one that is missing is reported by its id.
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): FragmentHedgingSuccessBinding {
        // Passing group with false lets the inflater take layout params from group without adding
        // the view; attaching is left to the next step.
        val view = inflater.inflate(2131558529, group, false)
        if (attachToParent) {
            // If attachToParent is true while group is null, the !! throws NullPointerException
            // before any lookup runs.
            group!!.addView(view)
        }
        // missingId is set before each lookup, so it always names the view whose lookup is about
        // to run.
        var missingId = 2131362050
        val button = ViewLookup.findChildViewById(view, 2131362050) as AppCompatButton?
        if (button != null) {
            missingId = 2131362051
            val button1 = ViewLookup.findChildViewById(view, 2131362051) as AppCompatButton?
            if (button1 != null) {
                missingId = 2131362498
                if (ViewLookup.findChildViewById(view, 2131362498) as LinearLayout? != null) {
                    missingId = 2131363521
                    if (ViewLookup.findChildViewById(view, 2131363521) as ScrollView? != null) {
                        missingId = 2131363794
                        val view1 = ViewLookup.findChildViewById(view, 2131363794) as TextView?
                        if (view1 != null) {
                            // The root must be a ConstraintLayout; any other root type makes this
                            // cast throw ClassCastException.
                            return FragmentHedgingSuccessBinding(view as ConstraintLayout, button, button1, view1)
                        }
                    }
                }
            }
        }
        // Example: if the first button is found but the second lookup returns null, missingId
        // still holds the second id, and that resource's name goes into the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * The single shared instance that the fragment passes as its inflater.
         */
        val inflater: HedgingSuccessInflater = HedgingSuccessInflater(
            3,
            FragmentHedgingSuccessBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velravik/featurewallet/databinding/FragmentHedgingSuccessBinding;",
            0
        )
    }
}
