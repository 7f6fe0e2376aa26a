/*
 * Draws one selectable fee option: it inflates its layout, wraps the looked-up views in a
 * RadioFieldBinding and fills the three texts from styled XML attributes. The name, label and
 * amount properties read and write the binding's text views directly, setChecked swaps the
 * background and indicator, and setTotalFee rewrites the same view that amount uses.
 */
package com.velravik.featurewallet.sendout.send.views

import app.ui.binding.RadioFieldBinding

import androidx.core.content.ContextCompat as ContextDrawableResolver

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.velravik.featurewallet.R

import res.attrs.StyleableIds

import app.ui.components2.ComposeSections2 as ViewLookup

class FeeView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    /**
     * Fields map by use: titleView holds name, amount holds label, subtitle holds amount and the
     * total fee, clearButton is the check indicator.
     */
    val binding: RadioFieldBinding
    private val checkedBackground: Drawable?
    private val uncheckedBackground: Drawable?

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.v_fee, this, false)
        addView(view)

        // Each lookup throws NullPointerException with the resource name when the id is missing
        // from v_fee.
        val viewImageView = ViewLookup.findChildViewById(view, R.id.imageView) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(
                        R.id.imageView
                    )
                }"
            )
        // The root must be a ConstraintLayout or this cast throws.
        val viewFeeField = view as ConstraintLayout
        val txtFeeName = ViewLookup.findChildViewById(view, R.id.txtFeeName) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(
                        R.id.txtFeeName
                    )
                }"
            )
        val txtTotalFee = ViewLookup.findChildViewById(view, R.id.txtTotalFee) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(
                        R.id.txtTotalFee
                    )
                }"
            )
        val txtFeePrice = ViewLookup.findChildViewById(view, R.id.txtFeePrice) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(
                        R.id.txtFeePrice
                    )
                }"
            )

        binding = RadioFieldBinding(
            viewFeeField,
            viewImageView,
            viewFeeField,
            txtFeeName,
            txtTotalFee,
            txtFeePrice
        )

        checkedBackground = ContextDrawableResolver.getDrawable(context, R.drawable.bg_radio_checked)
        uncheckedBackground = ContextDrawableResolver.getDrawable(context, R.drawable.bg_radio_unchecked)

        // Attribute indices follow the order of R.styleable.FeeView: 2 is name, 1 is label, 0
        // is amount. An attribute that is not set yields null, which leaves that text empty.
        context.theme.obtainStyledAttributes(
            attrs, com.velravik.wallet.R.styleable.FeeView, 0, 0
        ).apply {
            // These setters work inside init because the properties have no backing fields and
            // binding is already assigned; recycle must follow the reads.
            name = getText(2)
            label = getText(1)
            amount = getText(0)
            recycle()
        }
    }

    var name: CharSequence?
        get() = (binding.titleView as AppCompatTextView).text
        set(value) {
            (binding.titleView as AppCompatTextView).text = value
        }

    /**
     * label is stored in the binding's amount view, not in the amount property's view.
     */
    var label: CharSequence?
        get() = (binding.amount as AppCompatTextView).text
        set(value) {
            (binding.amount as AppCompatTextView).text = value
        }

    /**
     * Shares its view with setTotalFee, so whichever is called last is shown.
     */
    var amount: CharSequence?
        get() = (binding.subtitle as AppCompatTextView).text
        set(value) {
            (binding.subtitle as AppCompatTextView).text = value
        }

    /**
     * null counts as unchecked: unchecked uses the unchecked background and removes the indicator
     * from layout with GONE.
     */
    fun setChecked(isChecked: Boolean?) {
        (binding.rootView as ConstraintLayout).background =
            (if (isChecked == true) checkedBackground else uncheckedBackground)
        (binding.clearButton as ImageView).visibility = (if (isChecked == true) VISIBLE else GONE)
    }

    /**
     * A null amount is formatted as an empty string into broadcast_total_fee, replacing any text
     * set through amount.
     */
    fun setTotalFee(amount: String?) {
        (binding.subtitle as AppCompatTextView).text =
            context.getString(R.string.broadcast_total_fee, amount ?: "")
    }
}
