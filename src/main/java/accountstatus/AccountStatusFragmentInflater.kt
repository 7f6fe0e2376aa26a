/*
 * Builds an AccountStatusBinding by inflating the account status layout, attaching it to the
 * parent if asked, and then looking up each required child in a fixed order. Only the views the
 * binding keeps are held in locals. The other lookups just prove that those views exist.
 */
package accountstatus

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindings.AccountStatusBinding
import com.google.android.material.appbar.MaterialToolbar
import com.velravik.designsystem.widget.message.MessageAlertView
import kotlin.jvm.internal.FunctionReferenceImpl
import app.ui.components2.ComposeSections2 as ViewFinder

/** Inflates the account status layout and fails with the id of the first required child view that is missing. */
internal object AccountStatusFragmentInflater : Function3<Any?, Any?, Any?, AccountStatusBinding> {

    /**
     * All three arguments arrive untyped and are cast to LayoutInflater, a nullable ViewGroup and
     * Boolean, so a wrong argument fails at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): AccountStatusBinding {
        val inflater = p1 as LayoutInflater
        val group = p2 as ViewGroup?
        val attachToParent = p3 as Boolean
        // The view is inflated unattached and added by hand only on request. If attachToParent is
        // true and the group is null, group!! throws NullPointerException.
        val view: View = inflater.inflate(2131558500, group, false)
        if (attachToParent) {
            group!!.addView(view)
        }
        // missingId is set before each lookup, so a null result skips all the nested checks and
        // reaches the throw with that id.
        var missingId = 2131362013
        val primaryButton = ViewFinder.findChildView(view, 2131362013) as AppCompatButton?
        if (primaryButton != null) {
            missingId = 2131362014
            val secondaryButton = ViewFinder.findChildView(view, 2131362014) as AppCompatButton?
            if (secondaryButton != null) {
                missingId = 2131362762
                // The LinearLayout, MessageAlertView, ScrollView, second text view and last view
                // are checked for presence but never passed to the binding.
                if ((ViewFinder.findChildView(view, 2131362762) as LinearLayout?) != null) {
                    missingId = 2131362955
                    if ((ViewFinder.findChildView(view, 2131362955) as MessageAlertView?) != null) {
                        missingId = 2131363516
                        if ((ViewFinder.findChildView(view, 2131363516) as ScrollView?) != null) {
                            missingId = 2131363642
                            val toolbar = ViewFinder.findChildView(view, 2131363642) as MaterialToolbar?
                            if (toolbar != null) {
                                missingId = 2131363682
                                val titleView = ViewFinder.findChildView(view, 2131363682) as AppCompatTextView?
                                if (titleView != null) {
                                    missingId = 2131363683
                                    if ((ViewFinder.findChildView(view, 2131363683) as AppCompatTextView?) != null) {
                                        missingId = 2131364114
                                        if (ViewFinder.findChildView(view, 2131364114) != null) {
                                            // The root is cast to ConstraintLayout, so a layout
                                            // with any other root type fails here.
                                            return AccountStatusBinding(view as ConstraintLayout, primaryButton,
                                                    secondaryButton, toolbar, titleView)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
