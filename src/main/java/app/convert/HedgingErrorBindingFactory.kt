/*
 * Inflates the hedging-error screen and builds a HedgingErrorBinding from its root and three of
 * its children. invoke checks five views in order: btnBack, btnContactSupport,
 * llViewDelimiterBottom, svError and tvErrorText. It records in id the first one that is absent,
 * and one throw at the end reports it. The companion holds the shared instance that
 * HedgingErrorFragment passes to its base screen.
 */
package app.convert

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding2.HedgingErrorBinding
import com.velravik.featurewallet.R
import kotlin.jvm.internal.FunctionReferenceImpl

class HedgingErrorBindingFactory(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : Function3<LayoutInflater, ViewGroup?, Boolean, HedgingErrorBinding> {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): HedgingErrorBinding {
        val id: Int
        // The layout is inflated without attaching so the returned view is the layout root; a null
        // viewGroup with attachToParent true throws at the !! below.
        val inflate: View = layoutInflater.inflate(R.layout.fragment_hedging_error, viewGroup, false)
        if (attachToParent) {
            viewGroup!!.addView(inflate)
        }
        val btnBack = ViewBindings.findChildViewById<AppCompatButton>(inflate, R.id.btnBack)
        if (btnBack != null) {
            val btnContactSupport = ViewBindings.findChildViewById<AppCompatButton>(inflate, R.id.btnContactSupport)
            if (btnContactSupport != null) {
                // llViewDelimiterBottom and svError must exist for the binding to be built,
                // although neither is passed to it.
                val llViewDelimiterBottom = ViewBindings.findChildViewById<LinearLayout>(inflate, R.id.llViewDelimiterBottom)
                if (llViewDelimiterBottom != null) {
                    val svError = ViewBindings.findChildViewById<ScrollView>(inflate, R.id.svError)
                    if (svError != null) {
                        val tvErrorText = ViewBindings.findChildViewById<TextView>(inflate, R.id.tvErrorText)
                        if (tvErrorText != null) {
                            // The root cast throws ClassCastException if the layout's root is not
                            // a ConstraintLayout.
                            return HedgingErrorBinding(inflate as ConstraintLayout, btnBack, btnContactSupport, tvErrorText)
                        }
                        id = R.id.tvErrorText
                    } else {
                        id = R.id.svError
                    }
                } else {
                    id = R.id.llViewDelimiterBottom
                }
            } else {
                id = R.id.btnContactSupport
            }
        } else {
            id = R.id.btnBack
        }
        // Only failure paths reach this line, and each has set id. For example, with btnBack
        // present and btnContactSupport absent, id is R.id.btnContactSupport and the message ends
        // with that view's resource name.
        throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(id)))
    }

    companion object {
        val factory: HedgingErrorBindingFactory = HedgingErrorBindingFactory(3, HedgingErrorBinding::class.java,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velravik/featurewallet/databinding/FragmentHedgingErrorBinding;",
                0)
    }
}
