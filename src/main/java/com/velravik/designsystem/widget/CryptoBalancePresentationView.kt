/*
 * Shows a crypto balance card with an icon, a title, a code, a crypto value and a fiat value, each
 * a property backed by a view in the inflated CardLayoutBinding. Initial values come from the
 * bannerAttrs XML attributes, and clicks on the root are forwarded to onClicked.
 */
package com.velravik.designsystem.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.resources.ResourceIdArrays
import app.ui.binding.CardLayoutBinding
import views.collectClicks
import com.velravik.designsystem.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class CryptoBalancePresentationView(
    context: Context,
    attrs: AttributeSet?
): FrameLayout(context, attrs, 0) {

    @JvmField
    val binding = CardLayoutBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * An ImageView does not report which resource it shows, so the id is kept in the view's tag.
     * The getter returns null when no id was stored or the id is 0. The setter ignores null and -1
     * and leaves the current image, and the trailing .let { } turns the chain into Unit.
     */
    @get:DrawableRes
    var cryptoIcon: Int?
        get() = ((binding.badge as AppCompatImageView).tag as? Int)
            ?.takeIf { it != 0 }

        set(value) = value
            ?.takeIf { it != -1 }
            ?.also { (binding.badge as AppCompatImageView).setImageResource(it) }
            ?.also { (binding.badge as AppCompatImageView).tag = it }
            .let { }

    var cryptoTitle: CharSequence?
        get() = (binding.card as AppCompatTextView).text
        set(value) { (binding.card as AppCompatTextView).text = value }

    var cryptoCode: CharSequence?
        get() = binding.subtitle.text
        set(value) { binding.subtitle.text = value }

    var cryptoCurrencyValue: CharSequence?
        get() = (binding.title as AppCompatTextView).text
        set(value) { (binding.title as AppCompatTextView).text = value }

    var fiatCurrencyValue: CharSequence?
        get() = (binding.status as AppCompatTextView).text
        set(value) { (binding.status as AppCompatTextView).text = value }

    var onClicked: (() -> Unit)? = null

    init {
        val attrs = context.theme
            .obtainStyledAttributes(attrs, ResourceIdArrays.bannerAttrs, 0, 0)

        cryptoTitle = attrs.getText(R.styleable.bannerAttrs_bannerMessage)
        cryptoCode = attrs.getText(R.styleable.bannerAttrs_bannerSubtitle)
        // -1 is the default when the attribute is absent, and the setter treats it as "no image".
        cryptoIcon = attrs.getResourceId(R.styleable.bannerAttrs_bannerImage, -1)
        cryptoCurrencyValue = attrs.getText(R.styleable.bannerAttrs_bannerTitle)
        fiatCurrencyValue = attrs.getText(R.styleable.bannerAttrs_bannerStatus)
        // The typed array is recycled only after every attribute has been read.
        attrs.recycle()

        binding.root.collectClicks(CoroutineScope(Dispatchers.Main)) {
            // onClicked is read at each click, so it can be assigned after construction.
            onClicked?.invoke()
        }
    }
}
