/*
 * Inflates the debug settings layout and wraps it in its view binding. [INSTANCE] is the shared
 * three-argument function used to create that binding. The layout is always inflated unattached
 * and then added to the parent only when the third argument is true. Its required list view is
 * looked up by id and checked before the binding is built.
 */
package app.debugmenu.bindings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.functions.TripleFunction
import com.velravik.wallet.databinding.FragmentDebugSettingsBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference to [FragmentDebugSettingsBinding] inflation.
 */
class DebugSettingsInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), TripleFunction {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val inflater = first as LayoutInflater
        val parent = second as ViewGroup
        val attachToParent = third as Boolean
        val layout = R.layout.debug_menu_fragment_debug_settings
        // Passing false here and adding the view afterwards keeps root as the inflated layout
        // itself rather than the parent.
        val root = inflater.inflate(layout, parent, false)

        if (attachToParent) {
            parent.addView(root)
        }

        val listId = R.id.debug_settings_list
        val listView = ViewBindings.findChildViewById<RecyclerView>(root, listId)
        // A layout without the list fails at once, and the message gives the resource name of the
        // missing id.
        if (listView == null) {
            val resourceName = root.resources.getResourceName(listId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // Assumes the layout's root is a ConstraintLayout; any other root fails the cast.
        return FragmentDebugSettingsBinding(root as ConstraintLayout, listView)
    }

    /**
     * Carries the arity, owning class, name and JVM signature of the inflate function so the
     * reference describes that function.
     */
    companion object {
        @JvmField
        val INSTANCE = DebugSettingsInflater(
            3,
            FragmentDebugSettingsBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velravik/wallet/databinding/FragmentDebugSettingsBinding;",
            0
        )
    }
}
