/*
 * Draws one trade card on a profile. init inflates the card layout, requires each child view and
 * stores them in a CardSectionBinding whose content is a TradeItemBinding. setData copies a
 * ProfileTradeItemData onto that binding (time, payment method, prices and currency icon) and ends
 * with setStatus, which maps the trade status to a label and a text color. Apart from the binding
 * the view holds no state.
 */
package com.velravik.featuremarketplace.profile.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.TradeItemBinding
import databinding.CardSectionBinding
import androidx.core.content.ContextCompat as ContextColors
import com.velravik.domain.features.wallet.CryptoCurrency
import currency.toCryptoCurrency
import util2.DateFormatter
import offers.ProfileTradeItemData
import offers.TradeStatus
import androidx.viewbinding.ViewBindings.findChildViewById

class ActiveTradeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Its content is cast to TradeItemBinding in both setData and setStatus, so init must keep
     * building that type.
     */
    private val binding: CardSectionBinding

    init {
        // Inflated without attaching and then added by hand, so the root is this view's single
        // child and can be passed on as a FrameLayout.
        val root = LayoutInflater.from(context).inflate(2131558728, this, false)
        addView(root)
        // If this content view is absent, construction stops here with the resource name in the
        // message, before any child lookup.
        val content = findChildViewById<View>(root, 2131362627)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(2131362627)
            )

        // Reports the first required view that the inflated content lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + content.resources.getResourceName(id))

        val currencyIcon = findChildViewById<AppCompatImageView>(content, 2131362687) ?: missingView(2131362687)
        val cryptoPrice = findChildViewById<AppCompatTextView>(content, 2131363886) ?: missingView(2131363886)
        val timeText = findChildViewById<AppCompatTextView>(content, 2131363887) ?: missingView(2131363887)
        val fiatPrice = findChildViewById<AppCompatTextView>(content, 2131363888) ?: missingView(2131363888)
        val paymentMethodText =
            findChildViewById<AppCompatTextView>(content, 2131363889) ?: missingView(2131363889)
        val statusText = findChildViewById<AppCompatTextView>(content, 2131363890) ?: missingView(2131363890)
        // TradeItemBinding takes its views by position; swapping two text views of the same type
        // would still compile but would show data in the wrong place.
        binding = CardSectionBinding(
            root as FrameLayout,
            TradeItemBinding(
                content as ConstraintLayout,
                currencyIcon,
                cryptoPrice,
                timeText,
                fiatPrice,
                paymentMethodText,
                statusText
            ),
            6
        )
    }

    fun setData(data: ProfileTradeItemData) = with(binding.content as TradeItemBinding) {
        // timestamp is multiplied by 1000L, which also makes the product a Long; for example 1_000
        // becomes 1_000_000 before formatting.
        timeText.text = DateFormatter.formatDate(data.timestamp * 1000L)
        paymentMethodText.text = data.paymentMethod
        fiatPrice.text  = data.fiatCurrencyPrice

        // Same currency-to-icon table as the offer card, and unknown codes get the else icon.
        val cryptoIcon = when (data.cryptoCurrencyCode.toCryptoCurrency()) {
            CryptoCurrency.BTC -> 2131231076
            CryptoCurrency.ETH -> 2131231162
            CryptoCurrency.USDT -> 2131231527
            CryptoCurrency.USDC -> 2131231553
            else -> 2131231146
        }

        currencyIcon.setImageResource(cryptoIcon)
        cryptoPrice.text = data.cryptoCurrencyPrice
        // The status is applied last through setStatus, which reads the same binding.
        setStatus(data.status)
    }

    private fun setStatus(status: TradeStatus?) {
        (binding.content as TradeItemBinding).statusText.apply {
            // A null status or any value not listed gets an empty label; only the three listed
            // statuses set a color.
            when (status) {
                TradeStatus.ACTIVE -> {
                    text = context.getString(2132017238)
                    setTextColor(ContextColors.getColor(context, 2131100460))
                }
                TradeStatus.DISPUTED -> {
                    text = context.getString(2132017237)
                    setTextColor(ContextColors.getColor(context, 2131100517))
                }
                TradeStatus.PENDING -> {
                    text = context.getString(2132017236)
                    setTextColor(ContextColors.getColor(context, 2131100499))
                }
                else -> text = ""
            }
        }
    }
}
