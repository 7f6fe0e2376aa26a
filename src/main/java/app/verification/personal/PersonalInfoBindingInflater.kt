/*
 * Builds a FragmentPersonalInfoBinding by hand. It inflates the personal-info layout, attaches it
 * to the parent when asked, looks up each child view by id and casts it to its expected widget
 * type, then passes the views into the binding's constructor. The lambda has the same (inflater,
 * parent, attachToRoot) shape as a generated inflate function, so it can be passed wherever such a
 * function is expected. A missing id fails at once with a NullPointerException that names the
 * resource, and a view of the wrong type fails its cast.
 */
package app.verification.personal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.bindings.FragmentPersonalInfoBinding
import com.google.android.material.appbar.MaterialToolbar
import com.velravik.wallet.R
import com.velravik.wallet.feature.newverification.personal.EnterVerificationDetailView

object PersonalInfoBindingInflater {

    /**
     * The layout is always inflated with attachToRoot false and then added by hand, so root is the
     * inflated view and never the parent. Passing attachToRoot true with a null parent throws at
     * the !! call. The layout's top-level view must be a ConstraintLayout, or the cast at the
     * constructor call throws ClassCastException.
     */
    val bindingInflater: (layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) -> FragmentPersonalInfoBinding = { layoutInflater, parent, attachToRoot->

        val root = layoutInflater.inflate(R.layout.fragment_personal_info, parent, false)
        if (attachToRoot) { parent!!.addView(root) }

        val findViewById = { id: Int ->
            ViewBindings.findChildViewById<View>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }

            val back = findViewById(R.id.back) as AppCompatImageButton
            val button = findViewById(R.id.button) as AppCompatButton
            val functionalStateContainer = findViewById(R.id.functional_state_container) as ConstraintLayout
            val firstName = findViewById(R.id.first_name) as EnterVerificationDetailView
            val lastName = findViewById(R.id.last_name) as EnterVerificationDetailView
            val middleName = findViewById(R.id.middle_name) as EnterVerificationDetailView
            val progressBar = findViewById(R.id.progress_bar) as ProgressBar
            val topBar = findViewById(R.id.top_bar) as MaterialToolbar
            val toolbarTitle = findViewById(R.id.toolbar_title) as TextView
            val toolbarTitleBadge = findViewById(R.id.toolbar_title_badge)
            val warning = findViewById(R.id.warning)

        FragmentPersonalInfoBinding(
            root as ConstraintLayout,
            back,
            button,
            functionalStateContainer,
            firstName,
            lastName,
            middleName,
            progressBar,
            topBar,
            warning,
        )
    }
}
