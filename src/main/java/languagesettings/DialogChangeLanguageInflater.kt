/*
 * Inflates the language dialog layout into an ActionButtonsBinding, attaching it to the group only
 * when asked. It checks four descendant views in turn and fails with a NullPointerException naming
 * the first one missing; only the two buttons go into the binding, while the two text views merely
 * have to exist.
 */
package languagesettings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindings.ActionButtonsBinding
import app.ui.components2.ComposeSections2

internal object DialogChangeLanguageInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ActionButtonsBinding> {
    override fun invoke(layoutInflater: LayoutInflater, group: ViewGroup?, parent: Boolean): ActionButtonsBinding {
        // Inflated unattached so that attaching follows the caller's flag alone; a true flag with
        // a null group throws at group!!.
        val view = layoutInflater.inflate(2131558464, group, false)
        if (parent) {
            group!!.addView(view)
        }
        // Id of the view checked last, reported when it is missing
        var id = 2131362037
        val primaryButton = view.findDescendantView<AppCompatButton>(2131362037)
        if (primaryButton != null) {
            id = 2131362038
            val secondaryButton = view.findDescendantView<AppCompatButton>(2131362038)
            if (secondaryButton != null) {
                id = 2131363753
                val firstText = view.findDescendantView<TextView>(2131363753)
                if (firstText != null) {
                    id = 2131363754
                    val secondText = view.findDescendantView<TextView>(2131363754)
                    if (secondText != null) {
                        // The root is cast to ConstraintLayout, so a layout with any other root
                        // type throws ClassCastException here.
                        return ActionButtonsBinding(
                            view as ConstraintLayout,
                            primaryButton,
                            secondaryButton
                        )
                    }
                }
            }
        }
        val message = "Missing required view with ID: " + view.resources.getResourceName(id)
        throw NullPointerException(message)
    }

    private fun <T : View> View.findDescendantView(id: Int): T? {
        return ComposeSections2.findDescendantView(this, id)
    }
}
