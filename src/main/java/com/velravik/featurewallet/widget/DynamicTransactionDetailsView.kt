/*
 * Builds a card-like detail row from a single inflated binding, setting its title, label, button
 * text and the visibility of the button, space and divider from XML attributes when constructed.
 * Afterwards, title and value read and write the title and label views directly.
 */
package com.velravik.featurewallet.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.velravik.featurewallet.R

import com.velravik.featurewallet.databinding.ViewDynamicTransactionDetailsBinding

class DynamicTransactionDetailsView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout
     * before init runs.
     */
    val binding: ViewDynamicTransactionDetailsBinding =
            ViewDynamicTransactionDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Attribute values are read by their index in the styleable array
        val arr = context.obtainStyledAttributes(attrs, R.styleable.cardAttrs, 0, 0)

        // Indices 4, 0 and 5 must match the attribute order in the cardAttrs styleable; a missing
        // attribute yields null text.
        binding.titleView.text = arr.getString(4)
        binding.buttonView.text = arr.getString(0)
        binding.labelView.text = arr.getString(5)

        // The raw integer attribute is used as the visibility constant itself, so the button stays
        // GONE unless a value is given.
        binding.buttonView.visibility =
                arr.getInt(1, View.GONE)
        binding.spaceView.visibility =
                if (arr.getBoolean(3, false)) View.VISIBLE else View.GONE
        binding.dividerView.visibility =
                if (arr.getBoolean(2, false)) View.VISIBLE else View.GONE

        // Recycling must come after every read, since the array is invalid afterwards.
        arr.recycle()
    }

    internal var title: String?
        get() = binding.titleView.text.toString()
        set(value) = binding.titleView.setText(value)

    internal var value: String?
        get() = binding.labelView.text.toString()
        set(value) = binding.labelView.setText(value)
}
