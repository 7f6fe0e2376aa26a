package app.marketplace2

import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import backend.Backend
import backend.User
import backend.currentScreen
import backend.idleFor
import backend.layOutComposeViews
import backend.openTab
import backend.passMarketplaceWalkthrough
import backend.postOffer
import backend.pushTap
import backend.startSignedIn
import backend.tapIconAfter
import backend.tapText
import backend.text
import backend.texts
import backend.typeInto
import backend.waitFor
import backend.waitForScreen
import backend.waitForLaidOutText
import backend.waitForText
import backend.waitUntil
import com.velravik.features.marketplace.offer.MarketplaceOfferFragment
import com.velravik.wallet.MainActivity
import com.velravik.wallet.R
import com.velravik.wallet.feature.newverification.id.VerificationIdFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Browsing the marketplace from the main screen's tab, as a signed-in user taps it: the first
 * visit's walkthrough over sample offers, then the backend's offers; the filters' seller location,
 * which narrows the list to one country's sellers, and "Verified sellers only", to ID-verified ones; the
 * Recommended section of an account with its flag; the Buy/Sell switch, whose Sell lists buyers' offers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp") // a screen tall enough for every row of the filters' sheet
class MarketplaceScreenJobTest {
    private val backend = Backend().apply { start() }
    private val sam = User(backend.newId(), "sam@example.com", "sam", "pw-sam").also { backend.users += it }

    @After
    fun stop() = backend.stop()

    /** Signs a buyer in and opens the marketplace tab, past its first visit's walkthrough ([atFirstStep] runs at its first step). */
    private fun openMarketplace(atFirstStep: () -> Unit = {}): MainActivity {
        val activity = backend.startSignedIn(User(backend.newId(), "ana@example.com", "ana", "Secret-123"))
        activity.openTab(R.id.navMarket)
        passMarketplaceWalkthrough(atFirstStep)
        return activity
    }

    @Test
    fun aFirstVisitsWalkthroughShowsSampleOffersAndItsEndShowsTheBackendsOffersUntilTheListSettles() {
        backend.postOffer("sam", "sell", "BTC", "USD", "paypal", "10", "900", margin = "-1.5")
        // The walkthrough points at a sample page: the list asks for no next page under it.
        openMarketplace(atFirstStep = { idleFor(2000); assertFalse("sam" in texts()) })

        waitForText("sam")
        // The list's end asks for the next page once; the empty page ends it (the clock and the network run on a while).
        fun searches() = backend.requestedPaths.count { it.endsWith("/offers/search") }
        waitUntil("the next page asked for") { searches() >= 2 }
        val asked = searches()
        repeat(200) { Thread.sleep(5); idleFor(16) }
        assertEquals(asked, searches())
        waitUntil("the main looper settles") { shadowOf(Looper.getMainLooper()).isIdle }
        // Without the account's flag the list has no Recommended section.
        assertFalse(text(R.string.recommended_title) in texts())
        // sam's offer, 1.5 % below the market, reads its margin's sign and size.
        assertTrue("- 1.5 %" in texts())
    }

    @Test
    fun theSellerLocationFilterShowsOnlyOffersOfSellersFromThePickedCountry() {
        User(backend.newId(), "kai@example.com", "kai", "pw-kai").also { it.countryIso = "DE"; backend.users += it }
        backend.postOffer("sam", "sell", "BTC", "USD", "paypal", "10", "900")
        backend.postOffer("kai", "sell", "BTC", "USD", "paypal", "10", "900")
        openMarketplace()
        waitForLaidOutText("kai")

        // The filters button beside the payment method opens the sheet; its seller location row, the
        // country picker, whose rows are the backend's countries; its choice confirmed narrows the list.
        tapIconAfter(text(R.string.payment_method_group_data_name))
        waitUntil("the location rows") { texts().containsAll(listOf("Offers location", "Seller location")) }
        tapText(text(R.string.country_all))
        waitForLaidOutText("Germany")
        tapText("Germany")
        tapText(text(R.string.primary_text))
        waitUntil("only the German seller's offers") { layOutComposeViews(); "kai" in texts() && "sam" !in texts() }
    }

    /**
     * The tab lists the offers of sellers, not of buyers (lee's); "Verified sellers only" narrows
     * them to the ID-verified sam's, and the sheet's Reset filters, confirmed, brings kai's back.
     */
    @Test
    fun verifiedSellersOnlyNarrowsTheSellersOffersUntilTheFiltersAreReset() {
        sam.kyc["id"] = "verified"
        backend.users += User(backend.newId(), "kai@example.com", "kai", "pw-kai")
        backend.users += User(backend.newId(), "lee@example.com", "lee", "pw-lee").also { it.kyc["id"] = "verified" }
        backend.postOffer("sam", "sell", "BTC", "USD", "paypal", "10", "900")
        backend.postOffer("kai", "sell", "BTC", "USD", "paypal", "10", "900")
        backend.postOffer("lee", "buy", "BTC", "USD", "paypal", "10", "900")
        openMarketplace()
        fun listed() = listOf("sam", "kai", "lee").filter { it in texts() }
        waitUntil("the sellers' offers") { layOutComposeViews(); listed() == listOf("sam", "kai") }

        tapIconAfter(text(R.string.payment_method_group_data_name))
        tapText(text(R.string.verified_title))
        tapText(text(R.string.primary_text))
        waitUntil("only the verified seller's offer") { layOutComposeViews(); listed() == listOf("sam") }
        tapIconAfter(text(R.string.payment_method_group_data_name))
        tapText(text(R.string.marketplace_reset_filters))
        tapText(text(R.string.primary_text))
        waitUntil("both sellers' offers again") { layOutComposeViews(); listed() == listOf("sam", "kai") }
    }

    /** The amount sheet's Close, after an amount that no offer takes is typed, closes it with no filter applied. */
    @Test
    fun theAmountSheetsCloseClosesItWithNoFilterApplied() {
        backend.postOffer("sam", "sell", "BTC", "USD", "paypal", "10", "900")
        openMarketplace()
        waitForLaidOutText("sam")
        tapText(text(R.string.label_text_is_blank))
        typeInto(text(R.string.amount), "5000")
        tapText(text(R.string.close))
        waitUntil("the sheet closed") { text(R.string.amount) !in texts() }
        idleFor(1000)
        layOutComposeViews()
        assertTrue(texts().containsAll(listOf(text(R.string.label_text_is_blank), "sam")))
    }

    /** An account whose profile carries the recommended offers flag sees the list's Recommended section, with the recommended offer in it. */
    @Test
    fun anAccountWithTheRecommendedOffersFlagSeesTheRecommendedSection() {
        backend.postOffer("sam", "sell", "BTC", "USD", "paypal", "10", "900")
        backend.users += User(backend.newId(), "ana@example.com", "ana", "Secret-123").also { it.featureFlags["recommended_offers_enabled"] = true }
        openMarketplace()
        waitUntil("the Recommended section over sam's offer") {
            layOutComposeViews()
            texts().let { it.indexOf(text(R.string.recommended_title)) in 0 until it.indexOf("sam") }
        }
    }

    /**
     * Kai sells BTC and sam buys it. On the tab, Sell lists only sam's offer and Buy only kai's again;
     * on Sell again, a trade on sam's offer makes ana, holding 0.375 BTC, the seller.
     */
    @Test
    fun theSellSwitchListsBuyersOffersAndATradeFromOneMakesTheUserTheSeller() {
        backend.users += User(backend.newId(), "kai@example.com", "kai", "pw-kai")
        backend.postOffer("kai", "sell", "BTC", "USD", "paypal", "10", "900")
        backend.postOffer("sam", "buy", "BTC", "USD", "paypal", "10", "900")
        val ana = User(backend.newId(), "ana@example.com", "ana", "Secret-123").also { it.kyc["id"] = "verified" }
        backend.users += ana
        backend.deposit("ana", "BTC", "0.375")
        val activity = openMarketplace()
        fun listed() = listOf("kai", "sam").filter { it in texts() }
        waitUntil("the sellers' offers") { layOutComposeViews(); listed() == listOf("kai") }

        val tab = activity.currentScreen()
        tapText(text(R.string.offer_type_sell))
        waitUntil("the buyers' offers") { layOutComposeViews(); listed() == listOf("sam") }
        tapText(text(R.string.offer_type_buy))
        waitUntil("the sellers' offers again") { layOutComposeViews(); listed() == listOf("kai") }
        tapText(text(R.string.offer_type_sell))
        waitUntil("the buyers' offers again") { layOutComposeViews(); listed() == listOf("sam") }
        // The tab's own switch, not the main screen's Sell, which opens the marketplace anew.
        assertSame(tab, activity.currentScreen())

        tapText("sam")
        activity.waitForScreen<MarketplaceOfferFragment>()
        typeInto("", "450")
        waitForText(text(R.string.offer_sell_amount).format("0.0075 BTC"))
        tapText(text(R.string.offer_start_trade))
        assertEquals(ana, waitFor("the trade") { backend.trades.singleOrNull() }.seller)
    }

    /**
     * An "offers" push or link without an offer hash, tapped on a screen over the main one (the ID step), goes back to
     * the main screen on its marketplace tab, with the backend's offers; tapped on the main screen's Home tab, the same.
     */
    @Test
    fun anOffersLinkWithoutAHashLandsOnTheMarketplaceTab() {
        backend.postOffer("sam", "sell", "BTC", "USD", "paypal", "10", "900")
        val activity = backend.startSignedIn(User(backend.newId(), "ana@example.com", "ana", "Secret-123"))
        fun tapOffersLink() = InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, pushTap("deepLink" to "exampleapp://offers"))
        tapText(text(R.string.home_verify_id_title))
        activity.waitForScreen<VerificationIdFragment>()
        tapOffersLink()
        activity.waitForScreen<OffersScreen>()
        passMarketplaceWalkthrough()
        waitForText("sam")

        activity.openTab(R.id.navHome)
        tapOffersLink()
        activity.waitForScreen<OffersScreen>()
        waitForText("sam")
    }
}
