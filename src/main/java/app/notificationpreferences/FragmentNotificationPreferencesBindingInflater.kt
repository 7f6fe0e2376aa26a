/*
 * Builds the notification preferences binding by looking up each required child view in a fixed
 * order. The lookups are nested, so each one runs only after every earlier one has succeeded.
 * Before each lookup, id takes that view's id, so when the chain stops early id still names the
 * missing view and the method throws with its resource name. The binding keeps eleven views, the
 * root included; three more are only checked for presence.
 */
package app.notificationpreferences

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.appcompat.widget.AppCompatButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.velravik.designsystem.widget.RowView
import com.velravik.designsystem.widget.SubtitleRow
import com.velravik.designsystem.widget.message.MessageView
import com.velravik.wallet.databinding.FragmentNotificationPreferencesBinding

// Inflates the notification preferences layout and binds its required views.
object FragmentNotificationPreferencesBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotificationPreferencesBinding {

    /**
     * Lets the object be called as a (LayoutInflater, ViewGroup?, Boolean) function. It returns a
     * binding only when every required view is found, and throws otherwise.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentNotificationPreferencesBinding {
        // attachToRoot is false, so the inflated root itself is returned rather than the parent,
        // and attaching is done by hand just below. Passing parent still lets the root take its
        // layout parameters from it.
        val view = inflater.inflate(2131558540, parent, false)
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or the !! throws a
            // NullPointerException before any lookup runs.
            parent!!.addView(view)
        }

        // Holds the id of the lookup in progress. Each step overwrites it first, so when a lookup
        // returns null the throw below reports that very view.
        var id = 2131361837
        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, 2131361837)
        if (toolbar != null) {
            id = 2131362068
            val firstButton = ViewBindings.findChildViewById<AppCompatButton>(view, 2131362068)
            if (firstButton != null) {
                id = 2131362069
                val secondButton = ViewBindings.findChildViewById<AppCompatButton>(view, 2131362069)
                if (secondButton != null) {
                    id = 2131362789
                    // This LinearLayout, and later the ProgressBar and the SubtitleRow, must exist
                    // but are not kept in the binding.
                    if (ViewBindings.findChildViewById<LinearLayout>(view, 2131362789) != null) {
                        id = 2131362869
                        val cardView = ViewBindings.findChildViewById<MaterialCardView>(view, 2131362869)
                        if (cardView != null) {
                            id = 2131362956
                            val messageView = ViewBindings.findChildViewById<MessageView>(view, 2131362956)
                            if (messageView != null) {
                                id = 2131363083
                                if (ViewBindings.findChildViewById<ProgressBar>(view, 2131363083) != null) {
                                    id = 2131363240
                                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131363240)
                                    if (recyclerView != null) {
                                        id = 2131363256
                                        val firstRow = ViewBindings.findChildViewById<RowView>(view, 2131363256)
                                        if (firstRow != null) {
                                            id = 2131363257
                                            val secondRow = ViewBindings.findChildViewById<RowView>(view, 2131363257)
                                            if (secondRow != null) {
                                                id = 2131363489
                                                if (ViewBindings.findChildViewById<SubtitleRow>(view, 2131363489) != null) {
                                                    id = 2131363846
                                                    val textView = ViewBindings.findChildViewById<TextView>(view, 2131363846)
                                                    if (textView != null) {
                                                        id = 2131364151
                                                        val viewSwitcher = ViewBindings.findChildViewById<ViewSwitcher>(
                                                            view,
                                                            2131364151
                                                        )
                                                        if (viewSwitcher != null) {
                                                            // The root is cast to CoordinatorLayout, so a layout
                                                            // with a root of another type fails here with a
                                                            // ClassCastException, not with the missing-view
                                                            // error.
                                                            return FragmentNotificationPreferencesBinding(
                                                                view as CoordinatorLayout,
                                                                toolbar,
                                                                firstButton,
                                                                secondButton,
                                                                cardView,
                                                                messageView,
                                                                recyclerView,
                                                                firstRow,
                                                                secondRow,
                                                                textView,
                                                                viewSwitcher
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

        // Reached only when some lookup returned null. getResourceName turns the last id tried
        // into the name used in the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
