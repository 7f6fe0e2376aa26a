package app.giftcard

import app.giftcards.picker.UnusedGiftCardPickerFragment
import backend.Backend
import backend.GiftCard
import backend.User
import backend.openTab
import backend.passMarketplaceWalkthrough
import backend.postOffer
import backend.startSignedIn
import backend.tapText
import backend.text
import backend.typeInto
import backend.waitFor
import backend.waitForScreen
import backend.waitForText
import com.velravik.wallet.R
import com.velravik.features.marketplace.offer.MarketplaceOfferFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/**
 * The unused gift card picker, from MainActivity by taps: a buyer who starts a trade on a gift card
 * offer picks one of the cards saved for its amount on the picker's pages, and the trade is paid with it.
 */
@RunWith(RobolectricTestRunner::class)
class UnusedGiftCardPickerJobTest {
    private val backend = Backend().apply { start() }

    @After
    fun stop() = backend.stop()

    /**
     * Ana, holding two cards saved for 50 USD, on the picker that starting a 50 USD trade on Sam's
     * automated gift card offer from the marketplace tab opens; returns her cards.
     */
    private fun pickerOnTheOffer(): List<GiftCard> {
        backend.users += User(backend.newId(), "sam@example.com", "sam", "pw-sam")
        backend.deposit("sam", "BTC", "0.5")
        backend.postOffer("sam", "sell", "BTC", "USD", "amazon-gift-card", "10", "500")
        backend.offers.single().automated = true
        val ana = User(backend.newId(), "ana@example.com", "ana", "pw-ana").also { backend.users += it }
        val cards = listOf("e_card" to "AAAA-1111", "physical" to "BBBB-2222").map { (type, code) ->
            GiftCard(backend.newId(), ana, code, BigDecimal("50"), type, backend.fiat("USD"), "amazon-gift-card").also(backend.giftCards::add)
        }
        val activity = backend.startSignedIn(ana)
        activity.openTab(R.id.navMarket)
        passMarketplaceWalkthrough()
        tapText("sam")
        val offer = activity.waitForScreen<MarketplaceOfferFragment>()
        typeInto("", "50")
        tapText(text(R.string.offer_start_trade))
        waitFor("the picker") { offer.childFragmentManager.findFragmentByTag("UnusedGiftCardPicker") as UnusedGiftCardPickerFragment? }
        waitForText(text(R.string.unused_gift_card_picker_title).format(2))
        return cards
    }

    @Test
    fun theCardPickedOnItsPageStartsTheTradeWithIt() {
        val cards = pickerOnTheOffer()
        // A tab per entry (numbered from 1), the add-new entry's page first; a card's tab turns to its
        // page, where a tap selects it.
        tapText("3")
        waitForText("physical 50 USD")
        tapText("BBBB-2222")
        tapText(text(R.string.unused_gift_card_picker_send))
        val trade = waitFor("the trade") { backend.trades.singleOrNull() }
        assertEquals(BigDecimal("50"), trade.fiatAmount.stripTrailingZeros().setScale(0))
        assertEquals(listOf(false, true), cards.map { it.used })
    }
}
