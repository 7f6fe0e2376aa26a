package app.home

import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import app.convert.state.SuccessResult
import app.events.SelectWalletFragment
import app.events.SelectWalletState
import app.feedback.viewmodel.WalletReceiveAddressFragment
import app.marketplace2.OffersScreen
import backend.Backend
import backend.User
import backend.currentScreen
import backend.openTab
import backend.passMarketplaceWalkthrough
import backend.postOffer
import backend.startSignedIn
import backend.tapIconAbove
import backend.tapText
import backend.text
import backend.texts
import backend.waitFor
import backend.waitForLaidOutText
import backend.waitForScreen
import backend.waitForText
import backend.waitUntil
import com.velravik.wallet.MainActivity
import com.velravik.wallet.R
import com.velravik.wallet.feature.newverification.VerificationHostFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Home's jobs from MainActivity by taps: the action sheet's Sell, Buy and New offer, and its Send,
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

    /** Sell opens the marketplace tab on the offers to sell (kai's), and Buy on the offers to buy: none, so the list says so. */
    @Test
    fun sellAndBuyOpenTheMarketplaceOnTheOffersOfTheirType() {
        backend.users += User(backend.newId(), "kai@example.com", "kai", "pw-kai")
        backend.postOffer("kai", "sell", "BTC", "USD", "paypal", "10", "900")
        val activity = onHome()
        tapIconAbove(text(R.string.offer_type_sell))
        passMarketplaceWalkthrough()
        waitForLaidOutText("kai")
        activity.openTab(R.id.navHome)
        tapIconAbove(text(R.string.offer_type_buy))
        val offers = waitFor("the offers to buy") { activity.currentScreen() as? OffersScreen }
        waitUntil("the offers loaded") { offers.viewModel.uiState.value.offers is SuccessResult }
        waitForLaidOutText("No offers found")
        assertFalse("kai" in texts())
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
