/*
 * Shows a crypto balance card: it inflates a layout, checks that every required child exists, and
 * wraps the ones it uses in a binding. It then copies styled attributes into properties that read
 * and write the bound views directly. The only state kept apart from plain view text is the icon
 * resource id, stored in the image view's tag. Taps on the inflated root are forwarded to
 * onClicked, which is looked up at tap time.
 */
package com.velravik.designsystem.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.components2.ComposeSections2 as ViewLookup
import coroutines.CoroutineLauncher
import cryptobinding.CryptoBalanceBinding
import flows.FlowDefaults
import app.resources.ResourceIdArrays
import app.ui7.ViewUtils

class CryptoBalanceView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    val binding: CryptoBalanceBinding

    init {
        val view = LayoutInflater.from(context).inflate(2131558830, this, false)
        addView(view)
        val layout = view as ConstraintLayout

        // Returning Nothing lets each "?:" below yield a non-null view; a missing child aborts
        // construction with the view's resource name in the message.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Results that are not kept only check that the child is present, so a layout lacking it
        // still fails here.
        ViewLookup.findChildViewById(view, 2131362228) as ConstraintLayout? ?: missingView(2131362228)
        val ivCryptoIcon = ViewLookup.findChildViewById(view, 2131362655) as AppCompatImageView?
            ?: missingView(2131362655)
        ViewLookup.findChildViewById(view, 2131362771) as LinearLayout? ?: missingView(2131362771)
        ViewLookup.findChildViewById(view, 2131362777) as LinearLayout? ?: missingView(2131362777)
        val cpTitle = ViewLookup.findChildViewById(view, 2131363735) as AppCompatTextView?
            ?: missingView(2131363735)
        val cpCryptoCurrencyCode = ViewLookup.findChildViewById(view, 2131363736) as AppCompatTextView?
            ?: missingView(2131363736)
        ViewLookup.findChildViewById(view, 2131363737) as AppCompatTextView? ?: missingView(2131363737)
        val cpCryptoCurrencyValue = ViewLookup.findChildViewById(view, 2131363738) as AppCompatTextView?
            ?: missingView(2131363738)
        val cpFiatCurrencyCode = ViewLookup.findChildViewById(view, 2131363772) as AppCompatTextView?
            ?: missingView(2131363772)
        ViewLookup.findChildViewById(view, 2131363773) as AppCompatTextView? ?: missingView(2131363773)
        val cpFiatCurrencyValue = ViewLookup.findChildViewById(view, 2131363774) as AppCompatTextView?
            ?: missingView(2131363774)

        // The inflated root fills both of the first two slots.
        binding = CryptoBalanceBinding(
            layout,
            layout,
            ivCryptoIcon,
            cpTitle,
            cpCryptoCurrencyCode,
            cpCryptoCurrencyValue,
            cpFiatCurrencyCode,
            cpFiatCurrencyValue
        )

        // Values are read by position in the attribute array: 5 title, 4 icon, 1 and 0 crypto
        // value and code, 2 and 3 fiat code and value.
        val attributes = context.theme.obtainStyledAttributes(attrs, ResourceIdArrays.buttonAttrs, 0, 0)
        // The properties are declared below this block; Kotlin lets it set them only through a receiver.
        apply {
        cryptoTitle = attributes.getText(5)
        // -1 is the "no icon given" default, which the cryptoIcon setter skips, so the layout's
        // own image stays.
        cryptoIcon = attributes.getResourceId(4, -1)
        cryptoCurrencyValue = attributes.getText(1)
        cryptoCurrencyCode = attributes.getText(0)
        fiatCurrencyCode = attributes.getText(2)
        fiatCurrencyValue = attributes.getText(3)
        }
        attributes.recycle()

        // onClicked is read inside the lambda, so a handler assigned after construction still
        // runs; while it is null, a tap does nothing.
        ViewUtils.collectClicks(layout, CoroutineLauncher.scope(FlowDefaults.dispatcher)) { onClicked?.invoke() }
    }

    /**
     * An initialized function will be called when this item clicked.
     */
    var onClicked: (() -> Unit)? = null

    var cryptoTitle: CharSequence?
        get() = binding.cpTitle.text
        set(value) {
            binding.cpTitle.text = value
        }

    var cryptoIcon: Int?
        get() = (binding.ivCryptoIcon.tag as? Int)?.takeIf { it != 0 }
        set(value) {
            // Null and -1 both leave the current image and tag as they are, so neither clears the
            // icon; setting 5 then -1 still reads back 5.
            value?.takeIf { it != -1 }?.let { binding.ivCryptoIcon.setImageResource(it) }
            value?.takeIf { it != -1 }?.let { binding.ivCryptoIcon.tag = it }
        }

    var cryptoCurrencyValue: CharSequence?
        get() = binding.cpCryptoCurrencyValue.text
        set(value) {
            binding.cpCryptoCurrencyValue.text = value
        }

    var cryptoCurrencyCode: CharSequence?
        get() = binding.cpCryptoCurrencyCode.text
        set(value) {
            binding.cpCryptoCurrencyCode.text = value
        }

    var fiatCurrencyCode: CharSequence?
        get() = binding.cpFiatCurrencyCode.text
        set(value) {
            binding.cpFiatCurrencyCode.text = value
        }

    var fiatCurrencyValue: CharSequence?
        get() = binding.cpFiatCurrencyValue.text
        set(value) {
            binding.cpFiatCurrencyValue?.text = value
        }
}
