/*
 * Inflates the address verification layout and builds a VerificationAddressBinding that holds its
 * root and thirteen child views. It throws when any of eighteen required ids is missing. Each
 * lookup is nested inside the previous one's success, so the checks run strictly top to bottom and
 * stop at the first absent view. missingId is reassigned before every lookup, which lets the
 * shared throw at the end report exactly that view's resource name.
 */
package feature.verification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.bindings.VerificationAddressBinding
import app.ui.components2.ComposeSections2 as ViewLookup
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.velravik.designsystem.widget.RowView
import com.velravik.wallet.R

object VerificationAddressBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, VerificationAddressBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VerificationAddressBinding {
        // The parent is passed only so that layout parameters are resolved. Attaching happens
        // explicitly afterwards, and a true flag with a null parent throws at the !!.
        val root = inflater.inflate(R.layout.fragment_verification_address, parent, false)
        if (attachToParent) {
            // Attaching happens before the lookups, so the view is already in the parent even if a
            // later check throws.
            parent!!.addView(root)
        }
        // The first id checked: if the app bar itself is missing, the error names topLayout.
        var missingId = R.id.topLayout
        // topLayout is required but is not kept in the binding.
        if (ViewLookup.findChildViewById<AppBarLayout>(root, R.id.topLayout) != null) {
            missingId = R.id.btnFrom
            // Each kept view is held in a local so that the final constructor receives it without
            // a second lookup.
            val btnFrom = ViewLookup.findChildViewById<AppCompatButton>(root, R.id.btnFrom)
            if (btnFrom != null) {
                missingId = R.id.btnScan
                val btnScan = ViewLookup.findChildViewById<AppCompatButton>(root, R.id.btnScan)
                if (btnScan != null) {
                    // centerLayout is kept for the binding, unlike the layoutAddress check just
                    // after it.
                    missingId = R.id.centerLayout
                    val centerLayout = ViewLookup.findChildViewById<ConstraintLayout>(root, R.id.centerLayout)
                    if (centerLayout != null) {
                        missingId = R.id.layoutAddress
                        // layoutAddress is only checked, and its absence stops the chain here.
                        if (ViewLookup.findChildViewById<LinearLayout>(root, R.id.layoutAddress) != null) {
                            missingId = R.id.addressDetailsContainer
                            val addressDetailsContainer = ViewLookup.findChildViewById<LinearLayout>(root, R.id.addressDetailsContainer)
                            if (addressDetailsContainer != null) {
                                // The six address rows follow in binding order: three address
                                // lines, then city, postal code and state.
                                missingId = R.id.rowAddress1
                                val address1 = ViewLookup.findChildViewById<RowView>(root, R.id.rowAddress1)
                                if (address1 != null) {
                                    missingId = R.id.rowAddress2
                                    val address2 = ViewLookup.findChildViewById<RowView>(root, R.id.rowAddress2)
                                    if (address2 != null) {
                                        missingId = R.id.rowAddress3
                                        val address3 = ViewLookup.findChildViewById<RowView>(root, R.id.rowAddress3)
                                        if (address3 != null) {
                                            missingId = R.id.rowCity
                                            val city = ViewLookup.findChildViewById<RowView>(root, R.id.rowCity)
                                            if (city != null) {
                                                missingId = R.id.rowPostalCode
                                                val postalCode = ViewLookup.findChildViewById<RowView>(root, R.id.rowPostalCode)
                                                if (postalCode != null) {
                                                    missingId = R.id.rowState
                                                    val state = ViewLookup.findChildViewById<RowView>(root, R.id.rowState)
                                                    if (state != null) {
                                                        missingId = R.id.toolbar
                                                        // This screen's toolbar is looked up under
                                                        // R.id.toolbar, a different id from the method
                                                        // selection screen's toolbarMethodSelect.
                                                        val toolbar = ViewLookup.findChildViewById<MaterialToolbar>(root, R.id.toolbar)
                                                        if (toolbar != null) {
                                                            // scanNumber is kept, while the two text views after
                                                            // it are only checked.
                                                            missingId = R.id.scanNumber
                                                            val scanNumber = ViewLookup.findChildViewById<TextView>(root, R.id.scanNumber)
                                                            if (scanNumber != null) {
                                                                missingId = R.id.theFormat
                                                                // theFormat and tvSubtitle must be present but are
                                                                // not handed to the binding.
                                                                if (ViewLookup.findChildViewById<AppCompatTextView>(root, R.id.theFormat) != null) {
                                                                    missingId = R.id.tvSubtitle
                                                                    if (ViewLookup.findChildViewById<AppCompatTextView>(root, R.id.tvSubtitle) != null) {
                                                                        missingId = R.id.tvTitle
                                                                        val tvTitle = ViewLookup.findChildViewById<AppCompatTextView>(root, R.id.tvTitle)
                                                                        if (tvTitle != null) {
                                                                            missingId = R.id.viewDividerAddress
                                                                            // The last check. For example, if only
                                                                            // viewDividerAddress is absent, all seventeen
                                                                            // earlier lookups pass and the error names
                                                                            // viewDividerAddress.
                                                                            if (ViewLookup.findChildViewById<View>(root, R.id.viewDividerAddress) != null) {
                                                                                // The views are passed by position, so their order
                                                                                // has to match the binding constructor's parameters.
                                                                                // The root has to be a CoordinatorLayout, or the
                                                                                // cast throws.
                                                                                return VerificationAddressBinding(
                                                                                    root as CoordinatorLayout,
                                                                                    btnFrom, btnScan, centerLayout, addressDetailsContainer,
                                                                                    address1, address2, address3, city, postalCode, state,
                                                                                    toolbar, scanNumber, tvTitle
                                                                                )
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The message carries the resource name
        // rather than the raw integer id.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
