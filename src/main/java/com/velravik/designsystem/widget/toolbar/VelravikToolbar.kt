/*
 * Inflates a custom layout into a Material toolbar and exposes its icon and two text views as
 * properties. The first init block must run before the second. The second block assigns through
 * setters that write to the views the first block looks up. A navigation callback is wired to the
 * icon view.
 */
package com.velravik.designsystem.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.resources.ResourceIdArrays
import views.collectClicks as onClicks

class VelravikToolbar(context: Context, attributeSet: AttributeSet?) : MaterialToolbar(context, attributeSet, 0) {

    /**
     * These three views are set once in the first init block, and the properties below read and
     * write them directly.
     */
    private val iconView: ImageView
    private val dividerView: TextView
    private val labelView: TextView

    init {
        // Inflates the toolbar layout, attaches it and looks up its icon and title views.
        val root = LayoutInflater.from(context).inflate(2131558827, this, false)
        addView(root)
        iconView = root.requireChildView(2131362685)
        dividerView = root.requireChildView(2131363877)
        labelView = root.requireChildView(2131363878)
    }

    init {
        // The indices passed to the getters are positions within ResourceIdArrays.dialogAttrs, so
        // they must follow that array's order.
        context.obtainStyledAttributes(attributeSet, ResourceIdArrays.dialogAttrs, 0, 0).run {
            toolbarTitle = getString(2)
            startTitle = getString(1)
            // getResourceId returns -1 when the attribute is absent, and the setter skips that
            // value, so the icon and tag stay unset.
            navigationIcon = getResourceId(0, -1)
            recycle()
        }
    }

    var toolbarTitle: String?
        get() = labelView.text?.toString()
        set(value) {
            labelView.text = value
        }

    var startTitle: String?
        get() = dividerView.text?.toString()
        set(value) {
            dividerView.text = value
        }

    var navigationIcon: Int?
        get() = (iconView.tag as? Int)?.takeIf { it != DEFAULT_VALUE }
        set(value) {
            value?.takeIf { it != -1 }?.let(iconView::setImageResource)
            // The ID is kept in the tag because that is where the getter reads it back from.
            value?.takeIf { it != -1 }?.let { iconView.tag = it }
        }

    /**
     * Each call builds a new main-dispatcher scope and passes it with the callback to onClicks.
     */
    fun setOnNavigationClickListener(navigationClick: () -> Unit) {
        iconView.onClicks(CoroutineScope(Dispatchers.Main)) { navigationClick() }
    }

    // Finds a required child view, failing with the missing resource name.
    private fun <T : View> View.requireChildView(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
