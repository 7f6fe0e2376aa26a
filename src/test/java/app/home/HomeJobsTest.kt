package app.home

import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import app.convert.state.SuccessResult
import app.events.SelectWalletFragment
import app.events.SelectWalletState
import app.feedback.viewmodel.WalletReceiveAddressFragment
import backend.Backend
import backend.Trade
import backend.User
import backend.openTab
import backend.passMarketplaceWalkthrough
import backend.postOffer
import backend.startSignedIn
import backend.tapIconAbove
import backend.tapText
import backend.text
import backend.texts
import backend.typeInto
import backend.waitFor
import backend.waitForLaidOutText
import backend.waitForScreen
import backend.waitForText
import backend.waitUntil
import com.velravik.features.marketplace.offer.MarketplaceOfferFragment
import com.velravik.wallet.MainActivity
import com.velravik.wallet.R
import com.velravik.wallet.feature.newverification.VerificationHostFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/**
 * Home's jobs from MainActivity by taps: the action sheet's Buy and Sell (each a trade on an offer of the other side) and New offer, and its Send,
 * Receive and Convert once expanded (each for the balance picked first); the verify-ID prompt and dialog of an
 * unverified user; the error that a failed load leaves, and its retry.
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val backend = Backend().apply { start() }
    private val ana = User(backend.newId(), "ana@example.com", "ana", "Secret-123")

    @After
    fun stop() = backend.stop()

    /**
     * Ana, ID-verified unless [verified] is false, holding 0.375 BTC on one address, on Home (once
     * her balance shows, unless [loaded] is false).
     */
    private fun onHome(verified: Boolean = true, loaded: Boolean = true): MainActivity {
        if (verified) ana.kyc["id"] = "verified"
        ana.addresses["BTC"] = mutableListOf("bc1" + backend.token(16) to 1L)
        backend.users += ana
        backend.deposit("ana", "BTC", "0.375")
        return backend.startSignedIn(ana).also { if (loaded) waitForText("0.375 BTC") }
    }

    /** Expands the action sheet, taps [action] and picks BTC in the balance picker that opens over Home, once it lists the balances. */
    private fun MainActivity.sheetActionForBitcoin(action: Int) {
        tapIconAbove(text(R.string.title_res_is_expanded_2))
        tapIconAbove(text(action))
        val picker = waitFor("the balance picker") { supportFragmentManager.fragments.firstNotNullOfOrNull { it as? SelectWalletFragment } }
        waitUntil("its balances") { (picker.viewModel.sharedState.value as SelectWalletState).walletsResult is SuccessResult }
        tapText("BTC")
    }

    @Test
    fun sendOpensTheSendScreenOfThePickedBalance() {
        // The phone has a camera, which the send screen's QR reader needs.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        val activity = onHome()
        assertTrue(text(R.string.submit_text_2) !in texts())
        activity.sheetActionForBitcoin(R.string.submit_text_2)
        waitForText("\u2248 22500 USD")
    }

    @Test
    fun receiveShowsThePickedBalancesAddress() {
        val activity = onHome()
        activity.sheetActionForBitcoin(R.string.action_buttons_label_2)
        val address = waitFor("a new address") { backend.user("ana").addresses.getValue("BTC").getOrNull(1)?.first }
        waitForText(address)
        assertTrue(activity.supportFragmentManager.fragments.any { it is WalletReceiveAddressFragment })
    }

    @Test
    fun convertOpensTheConvertScreenOfThePickedBalance() {
        onHome().sheetActionForBitcoin(R.string.action_buttons_label)
        waitForText("BTC to USDT")
    }

    /**
     * Kai sells BTC and sam buys it, each on an offer of 10-900 USD. Ana taps [action] on Home: the
     * marketplace tab lists only [owner]'s offer; on it she types 450 USD, the amount line says
     * [line] of 0.0075 BTC, and Start trade starts the trade, which it returns.
     */
    private fun tradeFromHome(action: Int, owner: String, line: Int): Trade {
        for ((name, type) in listOf("kai" to "sell", "sam" to "buy")) {
            backend.users += User(backend.newId(), "$name@example.com", name, "pw-$name")
            backend.postOffer(name, type, "BTC", "USD", "paypal", "10", "900")
        }
        backend.deposit("kai", "BTC", "0.5")
        val activity = onHome()
        tapIconAbove(text(action))
        passMarketplaceWalkthrough()
        waitForLaidOutText(owner)
        assertEquals(listOf(owner), listOf("kai", "sam").filter { it in texts() })
        tapText(owner)
        activity.waitForScreen<MarketplaceOfferFragment>()
        typeInto("", "450")
        waitForText(text(line).format("0.0075 BTC"))
        tapText(text(R.string.offer_start_trade))
        return waitFor("the trade") { backend.trades.singleOrNull() }
    }

    /** Buy lists the offers of sellers: a trade on one makes ana the buyer, the seller's coins in escrow. */
    @Test
    fun buyTradesOnASellersOfferWithAnaAsTheBuyer() {
        val trade = tradeFromHome(R.string.offer_type_buy, "kai", R.string.offer_buy_amount)
        assertEquals(ana, trade.buyer)
        assertEquals(BigDecimal("0.4925"), backend.user("kai").balance("BTC").stripTrailingZeros())
    }

    /** Sell lists the offers of buyers: a trade on one makes ana the seller, her coins in escrow. */
    @Test
    fun sellTradesOnABuyersOfferWithAnaAsTheSeller() {
        val trade = tradeFromHome(R.string.offer_type_sell, "sam", R.string.offer_sell_amount)
        assertEquals(ana, trade.seller)
        assertEquals(BigDecimal("0.3675"), ana.balance("BTC").stripTrailingZeros())
    }

    @Test
    fun newOfferOpensTheOffersWebPageAndShowLessFoldsTheSheet() {
        onHome()
        tapIconAbove(text(R.string.title_res_is_expanded_2))
        waitForText(text(R.string.action_buttons_label))
        tapIconAbove(text(R.string.title_res_is_expanded))
        waitUntil("the sheet folded") { text(R.string.action_buttons_label) !in texts() }
        tapIconAbove(text(R.string.button_data_home_button_data))
        val started = waitFor("the browser") { shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertTrue(started.dataString!!.contains("list-bitcoin-buy-sell-ad"))
    }

    @Test
    fun anUnverifiedUserIsOfferedTheVerifyIdDialogAndThePromptThatStartsTheVerification() {
        val activity = onHome(verified = false)
        waitForText(text(R.string.home_verify_id_message))
        tapText(text(R.string.home_verify_id_later))
        waitUntil("the dialog closed") { text(R.string.home_verify_id_message) !in texts() }
        // Later closes the dialog; the prompt in the list stays, and starts the verification.
        tapText(text(R.string.home_verify_id_title))
        activity.waitForScreen<VerificationHostFragment>()
    }

    @Test
    fun aVerifiedUserGetsNeitherThePromptNorTheDialog() {
        onHome()
        waitForText(text(R.string.title_res_is_expanded_2))
        assertTrue(texts().none { it == text(R.string.home_verify_id_title) || it == text(R.string.home_verify_id_message) })
    }

    @Test
    fun aHomeThatCouldNotLoadShowsTheErrorAndItsRetryLoadsIt() {
        backend.unavailable += "/mobile/v2.3/wallet/wallets"
        onHome(loaded = false)
        waitForText(text(R.string.something_went_wrong))
        backend.unavailable.clear()
        tapText(text(R.string.try_again))
        waitForText("0.375 BTC")
    }
}
