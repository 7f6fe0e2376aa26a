/*
 * Inflates one trade row, checks that each required child view exists, and fills the row from a
 * TradeDomainModel. The init block resolves the children into a ChipSwitchBinding and throws if
 * any child is absent, so setData can cast the binding slots without null checks. setData writes
 * the date, id, currency icon, title and status badge. It then passes the amount texts to
 * setBuySellTexts, which places the fiat and crypto amounts according to the trade side. The
 * private extensions at the end map the names used here onto the binding's and the model's own
 * members.
 */
package com.velravik.featuremarketplace.trades.page.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ChipSwitchBinding
import com.velravik.domain.features.wallet.CryptoCurrency
import app.currency.CurrencyCodeMapper
import util2.DateFormatter
import app.utils.AppHelpers
import app.trade.TradeDomainModel
import app.trade.TradeSide
import app.trade.TradeStatus
import app.trade2.CurrencyHelper
import app.ui.components2.ComposeSections2 as ViewFinder

class TradeItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    /**
     * Built once in init and never reassigned; each setData call writes into the views it holds.
     */
    val binding: ChipSwitchBinding
    /**
     * Holds no state that is read here; it only routes the icon lookup through the forwarding
     * extension at the end of the file.
     */
    val iconMapper: AppHelpers

    init {
        // Inflated without attaching and then added by hand, so the inflated root becomes this
        // FrameLayout's only child.
        val view = LayoutInflater.from(context).inflate(2131558638, this, false)
        addView(view)
        // Id of the view being looked up, reported when it is missing
        var id = 2131362348
        // Stops at the first missing child and yields null. Each id is assigned before its lookup,
        // so id then names the child that failed.
        val found = run lookup@{
            val status = ViewFinder.findChildViewById(view, id) as TradeStatusBadge? ?: return@lookup null
            id = 2131362649
            // The result is dropped; the lookup only requires that the view exists.
            ViewFinder.findChildViewById(view, id) as ImageView? ?: return@lookup null
            id = 2131362704
            val currencyImageView = ViewFinder.findChildViewById(view, id) as AppCompatImageView? ?: return@lookup null
            id = 2131363991
            val tradeDate = ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup null
            id = 2131363993
            val title = ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup null
            id = 2131363996
            val tradeId = ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup null
            id = 2131363997
            val byTitle = ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup null
            id = 2131364006
            ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup null
            id = 2131364007
            val bottomPrefixTitle = ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup null
            id = 2131364008
            ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup null
            id = 2131364009
            val topPrefixTitle = ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup null
            id = 2131364106
            ViewFinder.findChildViewById(view, id) ?: return@lookup null
            // The inflated root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ChipSwitchBinding(
                view as ConstraintLayout,
                status,
                currencyImageView,
                tradeDate,
                title,
                tradeId,
                byTitle,
                bottomPrefixTitle,
                topPrefixTitle,
                1
            )
        }
        // Example: if the lookup for 2131362704 fails, id still holds 2131362704, and the
        // exception message shows that resource's name.
        binding = found
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        iconMapper = AppHelpers()
    }

    /**
     * Must run after init, because it reads binding. createdAt is scaled by 1000 before
     * formatting, for example 1,700,000,000 becomes 1,700,000,000,000, and the Long literal makes
     * the product a Long. The status badge gets the first TradeStatus whose code equals statusId,
     * or NOT_FUNDED when no code matches.
     */
    fun setData(data: TradeDomainModel) {
        (binding.tradeDate as AppCompatTextView).text = DateFormatter.formatDate(data.createdAt * 1000L)
        (binding.tradeId as AppCompatTextView).text = data.id

        // The fiat code chooses the icon here, and it is mapped again in setBuySellTexts to format
        // the amount.
        val currency: CryptoCurrency = CurrencyCodeMapper.map(data.fiatCurrencyCode)
        (binding.currencyImageView as AppCompatImageView).setImageResource(
            iconMapper.currencyIconRes(currency)
        )

        (binding.title as AppCompatTextView).text = data.offer
        (binding.status as TradeStatusBadge).setStatus(
            TradeStatus.entries.firstOrNull { it.type == data.status } ?: TradeStatus.NOT_FUNDED
        )

        // Runs last and only touches byTitle and the two amount lines, which the steps above leave
        // alone.
        setBuySellTexts(data)
    }

    /**
     * Fiat amounts are formatted to 2 decimals in the mapped fiat currency, and crypto amounts to
     * 3 decimals with no currency.
     */
    private fun setBuySellTexts(data: TradeDomainModel) {
        val amountTextFormatted = CurrencyHelper.format(
            value = data.amountTextNumber,
            currency = CurrencyCodeMapper.map(data.fiatCurrencyCode),
            decimals = 2
        )
        val btcAmountFormatted = CurrencyHelper.format(data.btcAmountTextNumber, currency = null, decimals = 3)

        // Matches side against each TradeSide code; a side with no matching code gives null.
        val tradeSide = TradeSide.entries.firstOrNull { it.value == data.side }
        when (tradeSide) {
            // BUY puts the fiat amount and code on the top line and the crypto amount on the
            // bottom line. byTitle comes from string resource 2132019136 with the fiat code.
            TradeSide.BUY -> {
                (binding.byTitle as AppCompatTextView).text = context.getString(2132019136, data.fiatCurrencyCode)
                (binding.bottomPrefixTitle as AppCompatTextView).text = "$btcAmountFormatted ${data.btcCode}"
                (binding.topPrefixTitle as AppCompatTextView).text = "$amountTextFormatted ${data.fiatCurrencyCode}"
            }

            // SELL swaps the two amount lines and builds byTitle from string resource 2132019137.
            TradeSide.SELL -> {
                (binding.byTitle as AppCompatTextView).text = context.getString(2132019137, data.fiatCurrencyCode)
                (binding.bottomPrefixTitle as AppCompatTextView).text = "$amountTextFormatted ${data.fiatCurrencyCode}"
                (binding.topPrefixTitle as AppCompatTextView).text = "$btcAmountFormatted ${data.btcCode}"
            }

            // An unmatched side leaves byTitle and both amount lines with the text they already
            // had.
            null -> Unit
        }
    }

}

// The names this row reads, over the slots of the shared binding class and the trade model's
// fields: the trade list's model gives its start time, hash, payment method, status and side ids.
private val ChipSwitchBinding.status get() = header
private val ChipSwitchBinding.currencyImageView get() = icon
private val ChipSwitchBinding.tradeDate get() = divider
private val ChipSwitchBinding.title get() = labelOne
private val ChipSwitchBinding.tradeId get() = labelTwo
private val ChipSwitchBinding.byTitle get() = switchOne
private val ChipSwitchBinding.bottomPrefixTitle get() = switchTwo
private val ChipSwitchBinding.topPrefixTitle get() = switchThree
private val TradeDomainModel.createdAt get() = startedAt
private val TradeDomainModel.id get() = tradeHash
private val TradeDomainModel.offer get() = paymentMethod
private val TradeDomainModel.status get() = statusId
private val TradeDomainModel.side get() = tradeTypeId
private val TradeDomainModel.amountTextNumber get() = fiatAmount
private val TradeDomainModel.btcAmountTextNumber get() = cryptoAmount
private val TradeDomainModel.btcCode get() = cryptoCurrencyCode
/**
 * Both enums are matched on code: status in setData and side in setBuySellTexts.
 */
private val TradeStatus.type get() = code
private val TradeSide.value get() = code
/**
 * Lets setData call through the iconMapper instance while the companion-level AppHelpers function
 * does the work.
 */
private fun AppHelpers.currencyIconRes(currency: CryptoCurrency): Int = AppHelpers.currencyIconRes(currency)
