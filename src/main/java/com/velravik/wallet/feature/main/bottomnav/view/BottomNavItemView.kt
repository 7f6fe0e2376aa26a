/*
 * Inflates an action-item layout as the only child of this frame, binds its icon and label, and
 * fills them from the BottomNavItemView styleable attributes. Construction throws if either child
 * view is absent, so the binding always holds both views. setEnabled passes the item's enabled
 * state on to the icon and label.
 */
package com.velravik.wallet.feature.main.bottomnav.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import bindings.ActionItemBinding
import com.velravik.designsystem.widget.CheckableLinearLayout
import com.velravik.wallet.R
import app.navigation2.AttrIds
import app.ui.components2.ComposeSections2 as ViewLookup

class BottomNavItemView
constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
    @JvmField
    val binding: ActionItemBinding

    init {
        // Inflated with attachToRoot false and then added explicitly, so the child gets layout
        // params generated by this FrameLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.action_item, this, false)
        addView(view)

        // Resolve the child views and report the first one that is missing
        var missingId = R.id.icon
        val iconView = ViewLookup.findChildViewById(view, R.id.icon) as ImageView?
        val labelView = if (iconView != null) {
            // Set only after the icon is found, so a missing icon reports R.id.icon and a missing
            // label reports R.id.text.
            missingId = R.id.text
            ViewLookup.findChildViewById(view, R.id.text) as TextView?
        } else {
            null
        }
        if (iconView == null || labelView == null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = ActionItemBinding(view as CheckableLinearLayout, iconView, labelView, 1)

        // Index 0 of the item's attributes supplies the icon and index 1 the label text.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            com.velravik.wallet.R.styleable.BottomNavItemView,
            0, 0
        )

        labelView.text = typedArray.getText(1)
        // -1 is the fallback when no icon attribute is set; the icon then keeps whatever drawable
        // the layout gives it.
        val drawableRes = typedArray.getResourceId(0, -1)
        if (drawableRes != -1) {
            iconView.setImageResource(drawableRes)
        }
        // Recycled only after both attributes have been read.
        typedArray.recycle()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The children do not inherit the parent's enabled flag, so it is copied to each one.
        binding.text.isEnabled = enabled
        binding.icon.isEnabled = enabled
    }
}
