/*
 * Inflates the update-email screen and wraps its root and three required children in an
 * UpdateEmailBinding. invoke inflates the layout without attaching it and adds the root to the
 * parent only when asked. It then looks up btnSave, toolbar and ed_email in that order, and the
 * first one missing ends the call with a NullPointerException naming its resource. The companion
 * keeps one shared instance for any place that expects a (LayoutInflater, ViewGroup?, Boolean)
 * function returning the binding.
 */
package account.email.update

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.bindings.UpdateEmailBinding
import com.google.android.material.appbar.MaterialToolbar
import com.velravik.designsystem.widget.VelravikEditText
import com.velravik.wallet.R
import kotlin.jvm.internal.FunctionReferenceImpl

class UpdateEmailBindingFactory(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : Function3<LayoutInflater, ViewGroup?, Boolean, UpdateEmailBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UpdateEmailBinding {
        // Inflating with attachToParent false makes inflate return the layout's own root rather
        // than the parent, and that root is what the binding must wrap; attaching is done by hand
        // below.
        val root: View = inflater.inflate(R.layout.fragment_update_email, parent, false)
        if (attachToParent) {
            // A null parent with attachToParent true fails here with a NullPointerException.
            parent!!.addView(root)
        }
        // The return is reached only when all three lookups succeed; the root is cast to
        // ConstraintLayout, so a layout with a different root type throws ClassCastException.
        ViewBindings.findChildViewById<AppCompatButton>(root, R.id.btnSave)?.let { btnSave ->
            ViewBindings.findChildViewById<MaterialToolbar>(root, R.id.toolbar)?.let { toolbar ->
                ViewBindings.findChildViewById<VelravikEditText>(root, R.id.ed_email)?.let { edEmail ->
                    return UpdateEmailBinding(root as ConstraintLayout, btnSave, toolbar, edEmail)
                }

                // Reached when btnSave and toolbar exist but ed_email does not; getResourceName
                // gives the full package:type/entry name for the message.
                val missingId: String = root.resources.getResourceName(R.id.ed_email)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }

            val missingId: String = root.resources.getResourceName(R.id.toolbar)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        val missingId: String = root.resources.getResourceName(R.id.btnSave)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    companion object {
        val factory: UpdateEmailBindingFactory = UpdateEmailBindingFactory(3, UpdateEmailBinding::class.java,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velravik/wallet/databinding/FragmentUpdateEmailBinding;",
                0)
    }
}
