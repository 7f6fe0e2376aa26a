/*
 * Shows a limit balance as a type label, a remaining-value text that can be swapped for a hidden
 * placeholder, and a progress bar whose colour follows the progress value. The constructor
 * inflates the layout into this ConstraintLayout, requires each child and builds the binding. It
 * then feeds the LimitsView XML attributes through the property setters. Setting
 * limitsBalanceProgress always recolours the bar and the remaining value through setupStyles,
 * while the text and visibility setters skip writes that would change nothing.
 */
package com.velravik.designsystem.widget.kyc

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import bindings.SectionLimitsBinding
import com.velravik.designsystem.R

class LimitsBalanceView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private val binding: SectionLimitsBinding
    private val colorIntGreen600: Int by lazy { ContextCompat.getColor(context, R.color.common_green_600) }
    private val colorIntGrey950: Int by lazy { ContextCompat.getColor(context, R.color.common_grey_950) }
    private val colorIntYellow600: Int by lazy { ContextCompat.getColor(context, R.color.common_yellow_600) }
    private val colorIntRed500: Int by lazy { ContextCompat.getColor(context, R.color.common_red_500) }


    init {
        LayoutInflater.from(context).inflate(R.layout.section_limits, this)

        // Looks up a required child view, failing with the id of the first missing one
        fun <T : View> requireChild(id: Int): T = ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(id)
            )

        val progressBar = requireChild<ProgressBar>(R.id.limits_balance_progress)
        // The labels are only checked for presence; the binding keeps the progress bar and the
        // three value texts.
        requireChild<AppCompatTextView>(R.id.limits_balance_label)
        val remainingView = requireChild<AppCompatTextView>(R.id.limits_balance_remaining)
        val hiddenView = requireChild<AppCompatTextView>(R.id.limits_balance_hidden)
        requireChild<AppCompatTextView>(R.id.limits_balance_type_label)
        val typeView = requireChild<AppCompatTextView>(R.id.limits_balance_type)
        binding = SectionLimitsBinding(this, progressBar, remainingView, hiddenView, typeView)

        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.LimitsView, 0, 0)
        // The properties are declared below this block; Kotlin lets it set them only through a receiver.
        apply {
        limitsType = array.getText(R.styleable.LimitsView_limitsType)
        limitsRemainingValue = array.getText(R.styleable.LimitsView_limitsRemainingValue)
        // An absent progress attribute gives INITIAL_PROGRESS, 0, which styles the bar red.
        limitsBalanceProgress = array.getInt(R.styleable.LimitsView_limitsProgress, INITIAL_PROGRESS)
        setupStyles(limitsBalanceProgress)
        }
        array.recycle()
    }

    var limitsType: CharSequence?
        get() = (binding.type as AppCompatTextView).text
        set(title) {
            // Equal text returns early, so setting the same value again does not touch the view.
            if ((binding.type as AppCompatTextView).text == title) return
            (binding.type as AppCompatTextView).text = title
        }

    var limitsRemainingValue: CharSequence?
        get() = (binding.remainingValue as AppCompatTextView).text
        set(value) {
            if ((binding.remainingValue as AppCompatTextView).text == value) return
            (binding.remainingValue as AppCompatTextView).text = value
        }

    /**
     * True hides the remaining value and shows the hidden-value view; false does the reverse. The
     * getter reports the hidden-value view, so it reads back the value that was set.
     */
    var limitsBalanceHideValue: Boolean
        get() = (binding.hiddenValue as AppCompatTextView).isVisible
        set(value) {
            (binding.remainingValue as AppCompatTextView).visibility = if (!value) View.VISIBLE else View.GONE
            (binding.hiddenValue as AppCompatTextView).visibility = if (value) View.VISIBLE else View.GONE
        }

    var limitsBalanceProgress: Int
        get() = (binding.progressBar as ProgressBar).progress
        set(progress) {
            // Writes only when the value differs, but always restyles, reading progress back from
            // the bar rather than using the argument.
            if ((binding.progressBar as ProgressBar).progress != progress) {
                (binding.progressBar as ProgressBar).progress = progress
            }
            setupStyles(limitsBalanceProgress)
        }

    var limitsBalanceProgressVisibility: Boolean
        get() = (binding.progressBar as ProgressBar).isVisible
        set(value) {
            // Returns early when the visibility already matches; hidden means GONE, so the bar
            // frees its space.
            if ((binding.progressBar as ProgressBar).isVisible == value) return
            (binding.progressBar as ProgressBar).visibility = if (value) View.VISIBLE else View.GONE
        }

    private fun setupStyles(limitsBalanceProgress: Int) = with(binding) {
        // Branches are tried in order and the ranges share their ends, so the first match wins: 50
        // gives red, 80 gives yellow and 81 gives green. Values below 0 or above 100 match none
        // and keep the previous colours. Only the red band colours the remaining value red; the
        // others set it to grey.
        if (limitsBalanceProgress in 0..50) {
            (progressBar as ProgressBar).progressTintList = ColorStateList.valueOf(colorIntRed500)
            (remainingValue as AppCompatTextView).setTextColor(colorIntRed500)
        } else if (limitsBalanceProgress in 50..80) {
            (progressBar as ProgressBar).progressTintList = ColorStateList.valueOf(colorIntYellow600)
            (remainingValue as AppCompatTextView).setTextColor(colorIntGrey950)
        } else if (limitsBalanceProgress in 80..100) {
            (progressBar as ProgressBar).progressTintList = ColorStateList.valueOf(colorIntGreen600)
            (remainingValue as AppCompatTextView).setTextColor(colorIntGrey950)
        }
    }

    companion object {
        const val INITIAL_PROGRESS = 0

        /** The name under which Java code reads [INITIAL_PROGRESS]. */
        const val FLAGS = INITIAL_PROGRESS
    }
}
