/*
 * Builds the notification preferences screen binding by inflating the layout, attaching it to the
 * parent if asked, then looking up each required child view in a fixed order. It returns the
 * binding once all of them are found, or throws naming the first one that is missing.
 */
package app.notificationpreferences

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.velravik.wallet.R
import com.velravik.wallet.databinding.FragmentNewNotificationPreferencesBinding

object NotificationPreferencesInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentNewNotificationPreferencesBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentNewNotificationPreferencesBinding {

        // Inflated without attaching so the view is added only once, below; when attachToParent is
        // true, parent must be non-null or the !! throws.
        val root = inflater.inflate(2131558537, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // id always holds the view now being checked, so the error names the first one missing: an
        // app bar present but no btnAddPayment reports btnAddPayment.
        var id = R.id.appBarLayout
        if (ViewBindings.findChildViewById<AppBarLayout>(root, R.id.appBarLayout) != null) {
            id = R.id.btnAddPayment
            val button = ViewBindings.findChildViewById<AppCompatButton>(root, R.id.btnAddPayment)
            if (button != null) {
                id = R.id.rv
                val list = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rv)
                if (list != null) {
                    id = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(root, R.id.toolbar)
                    if (toolbar != null) {
                        // The app bar is only checked for presence and is not passed to the
                        // binding; a root that is not a ConstraintLayout throws ClassCastException
                        // here.
                        return FragmentNewNotificationPreferencesBinding(root as ConstraintLayout, button, list, toolbar)
                    }
                }
            }
        }
        val missingId = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus((missingId)))
    }

}
