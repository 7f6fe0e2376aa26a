/*
 * A compound view that inflates a layout holding an image button and a title text, then styles and
 * fills both from XML attributes. Construction finds the two children, wraps them in a binding and
 * reads the QuickActionButton styleable. A style value picks the primary or secondary look. Then
 * the title, icon and enabled flag are applied, and button clicks are forwarded to
 * onActionButtonClicked. The icon resource id is stored in the button's tag, because the
 * actionIcon getter reads it back from there.
 */
package com.velravik.designsystem.widget

import bindings.ActionItemBinding
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import views.collectClicks
import com.velravik.designsystem.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class QuickActionButton(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    private val binding: ActionItemBinding
    /**
     * The look-up is lazy, so only the drawable and colours of the chosen style are resolved.
     */
    private val backgroundPrimaryDrawable by lazy {
        ContextCompat.getDrawable(context, R.drawable.drawable_background_quick_action_primary)
    }
    private val backgroundSecondaryDrawable by lazy {
        ContextCompat.getDrawable(context, R.drawable.drawable_background_quick_action_secondary)
    }
    private val textPrimaryColor by lazy {
        ContextCompat.getColor(context, R.color.icon_button_primary_contrast)
    }
    private val textSecondaryColor by lazy {
        ContextCompat.getColor(context, R.color.icon_primary)
    }
    private val iconPrimaryColor by lazy {
        ContextCompat.getColor(context, R.color.content_button_primary_contrast)
    }
    private val iconSecondaryColor by lazy {
        ContextCompat.getColor(context, R.color.content_button_secondary_contrast)
    }

    /**
     * Read each time the click block in init runs, so a callback assigned after construction is
     * used; null means clicks do nothing.
     */
    var onActionButtonClicked: (() -> Unit)? = null

    var actionTitle: CharSequence?
        get() = (binding.title as AppCompatTextView).text
        set(value) {
            (binding.title as AppCompatTextView).text = value
        }

    /**
     * The getter yields null when the tag is missing, not an Int, or 0. The setter ignores both
     * null and -1, so passing either leaves the current icon and tag in place.
     */
    var actionIcon: Int?
        get() = ((binding.icon as AppCompatImageButton).tag as? Int).takeIf { it != null && it != 0 }
        set(value) {
            value.takeIf { it != -1 }?.let {
                (binding.icon as AppCompatImageButton).setImageResource(it)
                (binding.icon as AppCompatImageButton).tag = it
            }
        }

    companion object {
        const val defaultStyle = 0

        /** The name under which Java code reads [defaultStyle]. */
        const val FLAGS = defaultStyle
    }

    init {
        // The inflated layout is attached to this view, so the look-ups below search inside it.
        LayoutInflater.from(context).inflate(2131558842, this)
        // A missing child throws with its resource name, so construction fails at once instead of
        // leaving a half-built view.
        val button = ViewBindings.findChildViewById<AppCompatImageButton>(this, 2131362092)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(2131362092)
            )
        val titleView = ViewBindings.findChildViewById<AppCompatTextView>(this, 2131363910)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(2131363910)
            )
        binding = ActionItemBinding(this, button, titleView, 9)

        // A missing or 0 qab_style gives the primary look and 1 gives the secondary look. Any
        // other value leaves the layout's own background, tint and text colour.
        context.theme.obtainStyledAttributes(attrs, R.styleable.QuickActionButton, 0, 0)
            .let { typedArray ->
                when (typedArray.getInt(R.styleable.QuickActionButton_qab_style, 0)) {
                    0 -> {
                        button.background = backgroundPrimaryDrawable
                        button.imageTintList = ColorStateList.valueOf(iconPrimaryColor)
                        titleView.setTextColor(textPrimaryColor)
                    }
                    1 -> {
                        button.background = backgroundSecondaryDrawable
                        button.imageTintList = ColorStateList.valueOf(iconSecondaryColor)
                        titleView.setTextColor(textSecondaryColor)
                    }
                }

                actionTitle = typedArray.getText(R.styleable.QuickActionButton_qab_title)
                // getResourceId returns -1 when qab_icon is unset, which the actionIcon setter
                // skips.
                actionIcon =
                    typedArray.getResourceId(R.styleable.QuickActionButton_qab_icon, -1)
                button.isEnabled =
                    typedArray.getBoolean(R.styleable.QuickActionButton_qab_enabled, true)

                button.collectClicks(CoroutineScope(Dispatchers.Main)) {
                    onActionButtonClicked?.invoke()
                }
                // Recycled only after every attribute has been read, since a recycled TypedArray
                // must not be used again.
                typedArray.recycle()
            }
    }
}
