/*
 * Builds the success-screen binding by inflating the layout detached, attaching it only when
 * asked, then looking up each required child in a fixed order. The first view not found stops the
 * search and throws with its resource name. The container, scroll view and separator are checked
 * for presence but are not passed into the binding.
 */
package app.sendout.confirmation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding2.FragmentSendoutSendSuccessBinding
import com.velravik.designsystem.widget.message.MessageAlertView

object SendoutSuccessInflater : (LayoutInflater, ViewGroup, Boolean) -> FragmentSendoutSendSuccessBinding {
  public override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup,
    attachToParent: Boolean,
  ): FragmentSendoutSendSuccessBinding {
    // Inflated with attachToParent false so that attachment happens only through addView.
    val root = inflater.inflate(
      2131558561,
      parent,
      false,
    )
    if (attachToParent) {
      parent.addView(root)
    }
    // Holds the id of the view being looked up, reported when it is missing
    var id = 2131362104
    val sendButton = ViewBindings.findChildViewById<AppCompatButton>(root, id)
    if (sendButton != null) {
      id = 2131362258
      val container = ViewBindings.findChildViewById<ConstraintLayout>(root, id)
      if (container != null) {
        id = 2131362861
        val messageView = ViewBindings.findChildViewById<MessageAlertView>(root, id)
        if (messageView != null) {
          id = 2131363524
          val scrollView = ViewBindings.findChildViewById<ScrollView>(root, id)
          if (scrollView != null) {
            id = 2131363956
            val amountFiatView = ViewBindings.findChildViewById<TextView>(root, id)
            if (amountFiatView != null) {
              id = 2131363957
              val amountCryptoView = ViewBindings.findChildViewById<TextView>(root, id)
              if (amountCryptoView != null) {
                id = 2131363958
                val recipientView = ViewBindings.findChildViewById<TextView>(root, id)
                if (recipientView != null) {
                  id = 2131363959
                  val actionButton = ViewBindings.findChildViewById<AppCompatButton>(root, id)
                  if (actionButton != null) {
                    id = 2131363960
                    val separator = ViewBindings.findChildViewById<View>(root, id)
                    if (separator != null) {
                      // The layout root must be a ConstraintLayout, or this cast fails.
                      return@invoke FragmentSendoutSendSuccessBinding(
                        root as ConstraintLayout,
                        sendButton,
                        messageView,
                        amountFiatView,
                        amountCryptoView,
                        recipientView,
                        actionButton,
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
    // id still holds the lookup that failed, so the message names the missing view.
    throw NullPointerException(
      "Missing required view with ID: ".plus(root.getResources().getResourceName(id)),
    )
  }
}
