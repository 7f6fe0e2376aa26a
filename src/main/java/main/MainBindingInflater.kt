/*
 * Inflates one layout resource and looks up each child view the binding needs, in a fixed order,
 * returning a MainBinding only when every lookup succeeds. missingId is set to each ID just before
 * that ID is looked up. When a lookup returns null, the nested checks fall through to the throw
 * with missingId still naming the view that was absent. Two lookups are checked for presence only
 * and never stored.
 */
package main

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velravik.wallet.feature.main.bottomnav.view.BottomNavItemView
import app.bindings.MainBinding
import app.ui.components2.ComposeSections2 as ViewLookup

/**
 * Inflates the main screen layout and binds its required child views,
 * reporting the first one that is missing.
 */
object MainBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> MainBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MainBinding {
        // Inflated without attaching, so parent only supplies layout params. When attachToParent
        // is true the view is added by hand, which needs a non-null parent or !! throws.
        val v = inflater.inflate(2131558533, parent, false)
        if (attachToParent) {
            parent!!.addView(v)
        }
        // missingId tracks the lookup in progress. For example, if the navHome lookup returns
        // null, missingId is 2131362012 when the exception is built.
        var missingId = 2131361994
        // Each lookup casts to a nullable type. A missing view therefore gives null and leads to
        // the throw, while a view of another class throws ClassCastException instead.
        val constraintLayout = ViewLookup.findChildViewById(v, 2131361994) as LinearLayout?
        if (constraintLayout != null) {
            missingId = 2131361995
            val flBottom = ViewLookup.findChildViewById(v, 2131361995) as FrameLayout?
            if (flBottom != null) {
                missingId = 2131362012
                val navHome = ViewLookup.findChildViewById(v, 2131362012) as BottomNavItemView?
                if (navHome != null) {
                    missingId = 2131362053
                    val navTrades = ViewLookup.findChildViewById(v, 2131362053) as BottomNavItemView?
                    if (navTrades != null) {
                        missingId = 2131362063
                        val navMarket = ViewLookup.findChildViewById(v, 2131362063) as BottomNavItemView?
                        if (navMarket != null) {
                            missingId = 2131362114
                            val navWallet = ViewLookup.findChildViewById(v, 2131362114) as BottomNavItemView?
                            if (navWallet != null) {
                                missingId = 2131362143
                                val navSettings = ViewLookup.findChildViewById(v, 2131362143) as BottomNavItemView?
                                if (navSettings != null) {
                                    missingId = 2131362387
                                    // This view and the next are required to exist but are not
                                    // passed to MainBinding.
                                    if (ViewLookup.findChildViewById(v, 2131362387) != null) {
                                        missingId = 2131362832
                                        if (ViewLookup.findChildViewById(v, 2131362832) as FrameLayout? != null) {
                                            missingId = 2131363723
                                            val oneTimeAlertCounter =
                                                ViewLookup.findChildViewById(v, 2131363723) as TextView?
                                            if (oneTimeAlertCounter != null) {
                                                // The inflated root must be a ConstraintLayout, or
                                                // this cast throws.
                                                return MainBinding(
                                                    v as ConstraintLayout,
                                                    constraintLayout,
                                                    flBottom,
                                                    navHome,
                                                    navTrades,
                                                    navMarket,
                                                    navWallet,
                                                    navSettings,
                                                    oneTimeAlertCounter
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
        // Reached whenever any lookup returned null. getResourceName turns missingId into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: ${v.resources.getResourceName(missingId)}")
    }
}
