/*
 * Builds a modal header row with a title and an action icon. Construction inflates into this view,
 * binds both children, and applies a fixed background and equal padding on all sides. It then
 * copies the title and icon from styled attributes. Clicks on the icon, and only on the icon, go
 * to onHeaderButtonClicked, which is read at click time, so a handler set later still applies. The
 * icon id is kept in the image view's tag, so headerIcon can read it back.
 */
package com.velravik.designsystem.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.components2.ComposeSections2 as ViewLookup
import coroutines.CoroutineLauncher
import flows.FlowDefaults
import bindings.ActionItemBinding
import app.resources.ResourceIdArrays
import app.ui7.ViewUtils

class ModalHeader(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    val binding: ActionItemBinding

    init {
        LayoutInflater.from(context).inflate(2131558841, this)

        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val ivAction = ViewLookup.findChildViewById(this, 2131362678) as ImageView?
            ?: missingView(2131362678)
        val tvTitle = ViewLookup.findChildViewById(this, 2131363843) as TextView?
            ?: missingView(2131363843)
        binding = ActionItemBinding(this, ivAction, tvTitle, 8)
        setBackgroundResource(2131230863)
        // One dimension supplies all four paddings.
        val padding = resources.getDimensionPixelSize(2131166136)
        setPadding(padding, padding, padding, padding)

        val attributes = context.theme.obtainStyledAttributes(attrs, com.velravik.wallet.R.styleable.ModalHeader, 0, 0)
        // The properties are declared below this block; Kotlin lets it set them only through a receiver.
        apply {
        title = attributes.getText(1)
        // -1 means no icon was given, and the headerIcon setter skips it.
        headerIcon = attributes.getResourceId(0, -1)
        }
        attributes.recycle()

        ViewUtils.collectClicks(ivAction, CoroutineLauncher.scope(FlowDefaults.dispatcher)) {
            onHeaderButtonClicked?.invoke()
        }
    }

    /**
     * An initialized function will be called when this item clicked.
     */
    @set:JvmName("assignOnHeaderButtonClicked")
    @JvmField
    var onHeaderButtonClicked: (() -> Unit)? = null

    /** Sets the action of the header's button; the screens call it in this form as well. */
    fun setOnHeaderButtonClicked(listener: () -> Unit) {
        // Replaces any earlier handler.
        onHeaderButtonClicked = listener
    }

    val showHeaderIcon: Boolean
        get() = (binding.ivAction as ImageView).visibility == View.VISIBLE

    fun setShowHeaderIcon(value: Boolean) {
        // Writes only when the state changes; hiding uses GONE, so the title can take the freed
        // space.
        if (showHeaderIcon != value) {
            (binding.ivAction as ImageView).visibility = if (!value) View.GONE else View.VISIBLE
        }
    }

    var enableHeaderIcon: Boolean
        get() = (binding.ivAction as ImageView).isEnabled
        set(value) {
            val ivAction = binding.ivAction as ImageView
            // Writes only on change; a disabled icon still shows but does not respond to clicks.
            if (ivAction.isEnabled != value) {
                ivAction.isEnabled = value
            }
        }

    var title: CharSequence?
        get() = (binding.tvTitle as TextView).text
        set(value) {
            (binding.tvTitle as TextView).text = value
        }

    var headerIcon: Int?
        get() = ((binding.ivAction as ImageView).tag as? Int)?.takeIf { it != 0 }
        set(value) {
            // Null and -1 both leave the current image and tag untouched, so neither one removes
            // the icon.
            value?.takeIf { it != -1 }?.let { (binding.ivAction as ImageView).setImageResource(it) }
            value?.takeIf { it != -1 }?.let { (binding.ivAction as ImageView).tag = it }
        }
}
