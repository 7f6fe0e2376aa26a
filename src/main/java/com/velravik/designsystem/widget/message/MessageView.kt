/*
 * A rounded message panel with three text lines whose background and text colours switch between a
 * primary and a secondary palette. Construction inflates and adds the layout, binds four children,
 * and then applies the title, text and footer attributes through the property setters. The title
 * and footer setters keep their target view's visibility in step with whether the value is empty,
 * so a missing title or footer starts hidden.
 */
package com.velravik.designsystem.widget.message

import androidx.core.content.ContextCompat
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.velravik.designsystem.R
import app.bindings.ThreeTextBinding
import app.resources.ResourceIdArrays

open class MessageView(
        context: Context,
        attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding: ThreeTextBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_three_text, this, false)
        addView(view)
        // A missing child stops construction with a NullPointerException that names its resource.
        val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.titleText)
            ?: missingView(view, R.id.titleText)
        val messageView = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.messageView)
            ?: missingView(view, R.id.messageView)
        val subtitleText = ViewBindings.findChildViewById<TextView>(view, R.id.subtitleText)
            ?: missingView(view, R.id.subtitleText)
        val footerText = ViewBindings.findChildViewById<TextView>(view, R.id.footerText)
            ?: missingView(view, R.id.footerText)
        binding = ThreeTextBinding(view as ConstraintLayout, titleText, messageView, subtitleText, footerText)

        // tabAttrs indexes: 1 is the title, 0 the text, 2 the footer and 3 the primary flag, which
        // defaults to the secondary palette.
        context.obtainStyledAttributes(
            attrs, ResourceIdArrays.tabAttrs, 0, 0
        ).apply {
            title = getString(1)
            text = getString(0)
            footer = getString(2)

            val tabIsPrimary = getBoolean(3, false)

            messageView.setBackgroundResource(
                if (tabIsPrimary) R.drawable.background_primary_active_rounded_6
                else R.drawable.background_secondary_active_rounded_6
            )

            // The colours go to the views found above, and all three use the same on-primary or
            // on-secondary colour.
            footerText.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (tabIsPrimary) R.color.qds_on_primary_active
                    else R.color.qds_on_secondary_active
                )
            )

            titleText.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (tabIsPrimary) R.color.qds_on_primary_active
                    else R.color.qds_on_secondary_active
                )
            )

            subtitleText.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (tabIsPrimary) R.color.qds_on_primary_active
                    else R.color.qds_on_secondary_active
                )
            )

            recycle()
        }
    }

    private fun missingView(view: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    /**
     * title is shown in binding.footerText. Its visibility changes only when it disagrees with the
     * value. An empty value on a VISIBLE view makes it GONE, and a non-empty value on a GONE or
     * INVISIBLE view makes it VISIBLE. A non-empty value on a visible view changes nothing. Only
     * null and empty count as empty, so a single space stays shown.
     */
    var title: CharSequence?
        get() = binding.footerText.text
        set(value) {
            binding.footerText.run {
                if (text != value) text = value
            }
            binding.footerText
                .run { visibility == VISIBLE }
                .takeIf { (value == null || value.isEmpty()) == it }
                ?.let {
                    binding.footerText.visibility = if (it) GONE else VISIBLE
                }
        }

    /**
     * text is shown in binding.titleText and never changes its visibility.
     */
    var text: CharSequence?
        get() = binding.titleText.text
        set(value) {
            binding.titleText.run {
                if (text != value) text = value
            }
        }

    /**
     * footer is shown in binding.subtitleText and follows the same show-or-hide rule as title.
     */
    var footer: CharSequence?
        get() = binding.subtitleText.text
        set(value) {
            binding.subtitleText.run {
                if (text != value) text = value
            }
            binding.subtitleText
                .run { visibility == VISIBLE }
                .takeIf { (value == null || value.isEmpty()) == it }
                ?.let {
                    binding.subtitleText.visibility = if (it) GONE else VISIBLE
                }
        }
}
