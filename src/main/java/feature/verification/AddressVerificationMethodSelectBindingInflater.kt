/*
 * Inflates the address verification method selection layout and builds a ScreenBinding from it,
 * failing at once when a required child view is absent. The lookups run in a fixed order, each
 * nested in the previous one's success. missingId tracks the id being checked, so the thrown error
 * names the first view that was not found.
 */
package feature.verification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindings.ScreenBinding
import app.ui.components2.ComposeSections2 as ViewLookup
import com.google.android.material.appbar.MaterialToolbar
import com.velravik.designsystem.widget.RowView
import com.velravik.wallet.R

object AddressVerificationMethodSelectBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ScreenBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScreenBinding {
        // The parent is passed only to resolve layout parameters, and the view is attached by hand
        // below. A true attach flag with a null parent throws at the !!, and a root attached
        // before a failed lookup stays in the parent.
        val root = inflater.inflate(R.layout.fragment_address_verification_method_select, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // missingId always names the lookup in progress. For example, if btnNext is found but
        // layoutMethods is not, it ends as layoutMethods.
        var missingId = R.id.btnNext
        val btnNext = ViewLookup.findChildViewById<AppCompatButton>(root, R.id.btnNext)
        if (btnNext != null) {
            missingId = R.id.layoutMethods
            if (ViewLookup.findChildViewById<LinearLayout>(root, R.id.layoutMethods) != null) {
                missingId = R.id.btnCustomVerification
                val btnCustomVerification = ViewLookup.findChildViewById<RowView>(root, R.id.btnCustomVerification)
                if (btnCustomVerification != null) {
                    missingId = R.id.btnAnythingElse
                    val btnAnythingElse = ViewLookup.findChildViewById<RowView>(root, R.id.btnAnythingElse)
                    if (btnAnythingElse != null) {
                        missingId = R.id.toolbarMethodSelect
                        val toolbar = ViewLookup.findChildViewById<MaterialToolbar>(root, R.id.toolbarMethodSelect)
                        if (toolbar != null) {
                            missingId = R.id.promptSelect
                            if (ViewLookup.findChildViewById<TextView>(root, R.id.promptSelect) != null) {
                                missingId = R.id.viewDivider
                                if (ViewLookup.findChildViewById<View>(root, R.id.viewDivider) != null) {
                                    // layoutMethods, promptSelect and viewDivider are only checked
                                    // for presence and are not passed on. The root must be a
                                    // ConstraintLayout, or the cast throws.
                                    return ScreenBinding(root as ConstraintLayout, btnNext, btnCustomVerification, btnAnythingElse, toolbar)
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
