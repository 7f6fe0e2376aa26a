/*
 * Builds a labelled row widget: the constructor inflates a layout, looks up its child views into a
 * ChipDetailBinding, then seeds five text properties and the chevron flag from styled attributes.
 * Each text property reads and writes one bound TextView and writes only when the text differs.
 * Three of them also hide their view when the new value is null or empty. After construction every
 * member goes through binding, so it must be assigned before any property setter runs.
 */
package com.velravik.designsystem.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ChipDetailBinding
import com.velravik.designsystem.R
import app.ui.components2.ComposeSections2

class TextField(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    private val binding: ChipDetailBinding

    /**
     * Writes visibility only when the visible/not-visible state flips. INVISIBLE counts as not
     * visible, so hiding an INVISIBLE view leaves it INVISIBLE rather than turning it GONE.
     */
    private fun setVisibleOrGone(view: View, visible: Boolean) {
        val currentVisible = view.visibility == View.VISIBLE
        if (currentVisible != visible) {
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    init {
        val view = LayoutInflater.from(context).inflate(2131558826, this, false)
        addView(view)
        // Views
        val chevron: ImageView = ComposeSections2.findDescendantView(view, R.id.chevron) ?: missingView(view, R.id.chevron)
        val container: ConstraintLayout = ComposeSections2.findDescendantView(view, R.id.container) ?: missingView(view, R.id.container)
        val divider: TextView = ComposeSections2.findDescendantView(view, R.id.divider) ?: missingView(view, R.id.divider)
        val header: TextView = ComposeSections2.findDescendantView(view, R.id.header) ?: missingView(view, R.id.header)
        val separator: TextView = ComposeSections2.findDescendantView(view, R.id.separator) ?: missingView(view, R.id.separator)
        val subtitle: TextView = ComposeSections2.findDescendantView(view, R.id.subtitle) ?: missingView(view, R.id.subtitle)
        val title: TextView = ComposeSections2.findDescendantView(view, R.id.title) ?: missingView(view, R.id.title)
        binding = ChipDetailBinding(
            view as ConstraintLayout,
            chevron,
            divider,
            header,
            separator,
            subtitle,
            title,
            3
        )

        // Indexes 0 to 5 are all read above the recycle call, since the TypedArray must not be
        // used after it.
        val a = context.obtainStyledAttributes(attrs, R.styleable.Checkbox, 0, 0)
        // The properties are declared below this block; Kotlin lets it set them only through a receiver.
        apply {
        label = a.getString(3)
        secondaryLabel = a.getString(4)
        text = a.getString(0)
        secondaryText = a.getString(5)
        error = a.getString(2)
        }
        // Chevron
        setChevronVisible(a.getBoolean(1, true))
        a.recycle()
    }

    var label: String?
        get() = binding.title.text?.toString()
        set(value) {
            // Compares string forms so an equal value skips setText; a null value against empty
            // text still differs and is written, leaving the TextView empty.
            val x = binding.title.text
            (if (x?.toString() != value) binding.title else null)?.run {
                text = value
            }
        }

    /**
     * Unlike label, this getter returns the text's string form rather than null, so an empty
     * subtitle reads back as an empty string.
     */
    var secondaryLabel: String?
        get() = binding.subtitle.text.toString()
        set(value) {
            val x: TextView? = if (binding.subtitle.text.toString() != value) binding.subtitle else null
            x?.run { text = value }
            // Hidden for null or empty: "" writes empty text and the view goes GONE, while "Due"
            // writes the text and shows it.
            setVisibleOrGone(binding.subtitle, !value.isNullOrEmpty())
        }

    var secondaryText: String?
        get() = (binding.separator as TextView).text.toString()
        set(value) {
            val x = if ((binding.separator as TextView).text != value) binding.separator else null
            x?.apply {
                (binding.separator as TextView).text = value
            }
            setVisibleOrGone(binding.separator, !value.isNullOrEmpty())
        }

    var text: String?
        get() = binding.detail.text?.toString()
        set(value) {
            val x: TextView? = if (binding.detail.text?.toString() != value) binding.detail else null
            x?.run {
                text = value
            }
        }

    /**
     * Toggles binding.divider. The attribute read in init defaults to true, so the divider shows
     * unless the attribute turns it off.
     */
    fun setChevronVisible(value: Boolean) {
        setVisibleOrGone(binding.divider, value)
    }


    var error: String?
        get() = (binding.header as TextView).text?.toString()
        set(value) {
            val x: TextView? = if ((binding.header as TextView).text?.toString() != value) binding.header as TextView else null
            x?.run { text = value }
            setVisibleOrGone(binding.header, !value.isNullOrEmpty())
        }


    /**
     * Resolves the id to its resource name for the message; the Nothing return type lets calls sit
     * on the right of ?: in the lookups.
     */
    private fun missingView(view: View, viewId: Int): Nothing {
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
