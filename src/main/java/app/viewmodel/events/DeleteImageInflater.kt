/*
 * Inflates the delete-image dialog's layout and binds its four required child views into
 * DialogDeleteImageBinding. The root is always inflated unattached and is added to the group by
 * hand only when attach is true. The views are looked up in a fixed order: primary button,
 * secondary button, header, then message text.
 */
package app.viewmodel.events

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.velravik.designsystem.widget.ModalHeader
import com.velravik.featuremarketplace.databinding.DialogDeleteImageBinding

public object DeleteImageInflater {
  public fun inflate(
    inflater: LayoutInflater,
    group: ViewGroup?,
    attach: Boolean,
  ): DialogDeleteImageBinding {
    val root = inflater.inflate(2131558468, group, false)
    if (attach) {
      // When attach is true the group must not be null, or the !! throws NullPointerException.
      group!!.addView(root)
    }

    // The id looked up last is the one reported when a required view is missing
    var missingId = 2131362018
    val primaryButton = ViewBindings.findChildViewById<AppCompatButton>(root, 2131362018)
    if (primaryButton != null) {
      missingId = 2131362036
      val secondaryButton = ViewBindings.findChildViewById<AppCompatButton>(root, 2131362036)
      if (secondaryButton != null) {
        missingId = 2131362885
        val header = ViewBindings.findChildViewById<ModalHeader>(root, 2131362885)
        if (header != null) {
          missingId = 2131363752
          val messageText = ViewBindings.findChildViewById<TextView>(root, 2131363752)
          if (messageText != null) {
            // The root is cast to ConstraintLayout, so a layout with another root type fails here
            // with ClassCastException.
            return DialogDeleteImageBinding(
              root as ConstraintLayout,
              primaryButton,
              secondaryButton,
              header,
              messageText
            )
          }
        }
      }
    }
    // missingId names the first view that was not found; for example, if the header lookup returns
    // null, it still holds the header's id. getResourceName turns that id into its resource name
    // for the message.
    val resourceName = root.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
