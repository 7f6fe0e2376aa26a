/*
 * Draws one active-offer card. The constructor inflates the card layout, checks that each required
 * child exists and wraps the children in a CardSectionBinding whose content is a
 * ChipSwitchBinding. setData then fills that binding from an ActiveOfferItemData: payment and
 * price texts, a currency icon, the limits line, a margin indicator whose icon and color depend on
 * offer type and margin sign, and a row of tag chips. Apart from the binding the view keeps no
 * state, so each setData call overwrites every field it touches and the same view can be rebound
 * to another offer.
 */
package com.velravik.featuremarketplace.profile.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import app.ui.binding.ChipSwitchBinding
import databinding.CardSectionBinding
import androidx.core.content.ContextCompat as ContextColors
import com.google.android.material.chip.ChipGroup
import com.velravik.designsystem.widget.message.TagView
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType
import com.velravik.domain.features.wallet.CryptoCurrency
import currency.toCryptoCurrency
import offers.ActiveOfferItemData
import androidx.viewbinding.ViewBindings.findChildViewById
import app.ui.components2.parseOfferType

class ActiveOfferItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Built once in init; setData casts its content back to ChipSwitchBinding, so the two must
     * keep matching.
     */
    private val binding: CardSectionBinding

    init {
        // Inflated with attachToRoot false and then added by hand, so the inflated root becomes
        // this FrameLayout's single child and can be handed to the binding as a FrameLayout.
        val root = LayoutInflater.from(context).inflate(2131558428, this, false)
        addView(root)
        // Every lookup below searches inside this content view; if it is absent, construction
        // fails at once with the resource name in the message.
        val content = findChildViewById<View>(root, 2131362616)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(2131362616)
            )

        // Reports the first required view that the inflated content lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + content.resources.getResourceName(id))

        val header = findChildViewById<ChipGroup>(content, 2131362196) ?: missingView(2131362196)
        val layout = content as ConstraintLayout
        val icon = findChildViewById<ImageView>(content, 2131362658) ?: missingView(2131362658)
        val divider = findChildViewById<ImageView>(content, 2131362681) ?: missingView(2131362681)
        // These two views are only checked for presence and are not kept in the binding.
        findChildViewById<LinearLayout>(content, 2131362790) ?: missingView(2131362790)
        findChildViewById<RelativeLayout>(content, 2131363186) ?: missingView(2131363186)
        val labelOne = findChildViewById<TextView>(content, 2131363687) ?: missingView(2131363687)
        val labelTwo = findChildViewById<TextView>(content, 2131363775) ?: missingView(2131363775)
        val switchOne = findChildViewById<TextView>(content, 2131363858) ?: missingView(2131363858)
        val switchTwo = findChildViewById<TextView>(content, 2131363879) ?: missingView(2131363879)
        val switchThree = findChildViewById<TextView>(content, 2131363881) ?: missingView(2131363881)
        // ChipSwitchBinding takes its views by position, so the argument order must match its
        // constructor; the ChipGroup passed as header later holds the tags, and the ImageView
        // passed as divider shows the margin icon.
        binding = CardSectionBinding(
            root as FrameLayout,
            ChipSwitchBinding(
                layout, header, icon, divider, labelOne, labelTwo, switchOne, switchTwo, switchThree, 0
            ),
            1
        )
    }

    fun setData(data: ActiveOfferItemData) {
        with(binding.content as ChipSwitchBinding) {
            switchTwo.text = data.paymentMethodName
            switchThree.text = data.paymentMethodLabel
            labelTwo.text = data.fiatCurrencyPrice


            // Codes that toCryptoCurrency maps to none of the four listed currencies get the else
            // icon.
            val cryptoIcon = when (data.cryptoCurrencyCode.toCryptoCurrency()) {
                CryptoCurrency.BTC -> 2131231076
                CryptoCurrency.ETH -> 2131231162
                CryptoCurrency.USDT -> 2131231527
                CryptoCurrency.USDC -> 2131231553
                else -> 2131231146
            }

            (icon as ImageView).setImageResource(cryptoIcon)

            // The limits value is inserted as the format argument of this string resource.
            labelOne.text = context.getString(2132018679, data.limits)

            val offerMargin = data.offerMargin
            if (offerMargin != null) {
                // Percentage icon and color
                val offerType = data.offerType.parseOfferType()

                val percentageIcon: Int?
                val percentageColor: Int

                // Branches are checked in order, and a zero margin or an offer type other than BUY
                // or SELL reaches else. Example: SELL with margin 2 takes the first branch and
                // color 2131100460, while BUY with margin 2 takes the third and color 2131100467.
                // SELL above zero and BUY below zero share one color; the other cases share the
                // other.
                when {
                    (offerType == OfferType.SELL && offerMargin > 0) -> {
                        percentageIcon = 2131231435
                        percentageColor = 2131100460
                    }
                    (offerType == OfferType.SELL && offerMargin < 0) -> {
                        percentageIcon = 2131231432
                        percentageColor = 2131100467
                    }
                    (offerType == OfferType.BUY && offerMargin > 0) -> {
                        percentageIcon = 2131231433
                        percentageColor = 2131100467
                    }
                    (offerType == OfferType.BUY && offerMargin < 0) -> {
                        percentageIcon = 2131231434
                        percentageColor = 2131100460
                    }
                    else -> {
                        percentageIcon = null
                        percentageColor = 2131100467
                    }
                }

                val marginIcon = divider as ImageView
                // Hidden when no branch chose an icon, and shown otherwise; showing it again
                // matters when a reused view hid it for an earlier offer.
                marginIcon.isGone = (percentageIcon == null)
                percentageIcon?.let { marginIcon.setImageResource(it) }

                // Offer margin text
                val percentageText = "${data.percentPerUsd}%"
                // The text is built from percentPerUsd, while offerMargin only decides the icon
                // and the color.
                switchOne.text = percentageText
                switchOne.setTextColor(ContextColors.getColor(switchOne.context, percentageColor))
            } else {
                (divider as ImageView).isGone = true
                // Without a margin, both the icon and the text are cleared so nothing from a
                // previously bound offer remains.
                switchOne.text = ""
            }

            (header as ChipGroup).removeAllViews()
            // Old chips are removed first so that rebinding does not add to them. A null tag list
            // leaves the group empty; otherwise each tag becomes one TagView.
            data.tags?.forEach {
                (header as ChipGroup).addView(TagView(context).apply { text = it })
            }
        }
    }
}
