package app.flags

import app.config.FingerprintStatus
import app.core.AppRegistry
import backend.Backend
import sendout.SelriRoActivity
import backend.User
import backend.addBankAccount
import backend.currentScreen
import backend.isTappable
import backend.latestToast
import backend.layOutComposeViews
import backend.openTab
import backend.passMarketplaceWalkthrough
import backend.postOffer
import backend.screens
import backend.startSignedIn
import backend.tapListItem
import backend.tapText
import backend.tapView
import backend.typeAtCursor
import backend.text
import backend.totp
import backend.texts
import backend.typeInto
import backend.waitFor
import backend.waitForScreen
import backend.waitForText
import backend.waitUntil
import app.flow.suspend.SelriRoSuccessFragment
import com.velravik.features.marketplace.offer.MarketplaceOfferFragment
import com.velravik.features.qrcode.QrCodeScannerFragment
import com.velravik.wallet.MainActivity
import com.velravik.wallet.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/**
 * The screens that a remote-config flag picks, each flag set before its screen opens: the newer send and
 * convert screens (from the BTC row's menu), and the native offer screen of a bank-transfer buy offer,
 * where the seller picks a bank account of their own.
 */
@RunWith(RobolectricTestRunner::class)
class FlaggedScreensJobTest {
    private val backend = Backend().apply { start() }
    private val ana = User(backend.newId(), "ana@example.com", "ana", "Secret-123").also { backend.users += it }

    @After
    fun stop() = backend.stop()

    /** Ana with 0.375 BTC, signed in by the screens, with [flags] set in the remote config. */
    private fun signedInWith(vararg flags: Pair<String, String>): MainActivity {
        backend.deposit("ana", "BTC", "0.375")
        val activity = backend.startSignedIn(ana)
        val remoteConfig = AppRegistry.getInstance().get(FingerprintStatus::class.java)
        flags.forEach { (flag, value) -> remoteConfig.forNamespace("firebase").defaultsStore.get().values.put(flag, value) }
        return activity
    }

    /**
     * The newer send screen (its flag on) turns Send off when the address is emptied and refuses an amount over the
     * balance at its review; then three sends land, each through its confirmation and success screen: to Bo's address
     * (no fee), again to Bo by a scanned code (handed to the reader's callback, as the camera's decoder would), which
     * fills the address and amount back on the send screen, and, opened again from the wallet once Ana's withdrawals
     * take her authenticator's code, through the 2FA step to an outside address (with the network fee).
     */
    @Test
    fun threeSendsOnTheNewerSendScreenLandAfterItsRefusals() {
        val bo = User(backend.newId(), "bo@example.com", "bo", "Secret-456").also { backend.users += it }
        val address = "bc" + backend.token(16)
        bo.addresses["BTC"] = mutableListOf(address to 1L)
        val activity = signedInWith("android_send_crypto_new" to "true")
        val send = text(R.string.send_title)
        fun openSend(balance: String) {
            val before = activity.currentScreen()
            activity.openTab(R.id.navWallet)
            waitForText(balance)
            activity.tapView(R.id.secondImage)
            tapText("Send BTC")
            // The new form, alone (the one left behind by an earlier send is gone), once it holds the user's own
            // addresses that it checks a typed address against: its actions wait for them.
            waitUntil("a new send form") {
                activity.currentScreen().let { it !== before && it is SelriRoActivity && it.isResumed && it.viewModel.loadedAddresses() != null } &&
                    texts().count { it == text(R.string.wallet_address_label) } == 1
            }
        }
        fun sendAndConfirm(to: String, amount: String, typed: Boolean = true, code: (() -> String)? = null) {
            if (typed) typeInto(text(R.string.wallet_address_label), to)
            if (typed) typeInto(text(R.string.amount), amount)
            tapText(send)
            waitUntil("the confirmation") { activity.screens().last().javaClass.simpleName == "SelriRoConfirmFragment" && to in texts() }
            // Each row is named by its own word: the amount sent under "Amount".
            val words = listOf("Recipient", "Amount", "Network fee", "Service fee")
            assertEquals(words, texts().filter { it in words })
            assertEquals("$amount BTC", texts()[texts().indexOf("Amount") + 1])
            tapText(text(R.string.confirm_text))
            code?.let { typeInto(text(R.string.login_2fa_code_label), it()) }
            waitUntil("the success screen") { activity.screens().last() is SelriRoSuccessFragment && "$amount BTC" in texts() }
            // It shows the amount sent under its title again, unmasked.
            assertEquals(listOf("$amount BTC", "$amount BTC"), texts().filter { it == "$amount BTC" || it == "*****" })
        }
        openSend("0.375 BTC")
        typeInto(text(R.string.wallet_address_label), address)
        typeInto(text(R.string.amount), "1")
        waitUntil("Send on") { isTappable(send) }
        typeInto(text(R.string.wallet_address_label), "")
        waitUntil("Send off for the empty address") { !isTappable(send) }
        typeInto(text(R.string.wallet_address_label), address)
        tapText(send)
        waitUntil("the refusal") { latestToast() == "Not enough BTC in the wallet" }
        assertEquals("SelriRoActivity", activity.screens().last().javaClass.simpleName)
        sendAndConfirm(address, "0.1")
        assertEquals(0, BigDecimal("0.275").compareTo(ana.balance("BTC")))
        assertEquals(0, BigDecimal("0.1").compareTo(bo.balance("BTC")))
        tapText(text(R.string.close))
        openSend("0.275 BTC")
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        // ML Kit's start (the reader's decoder), which the system runs from the manifest (Robolectric runs no provider).
        Robolectric.setupContentProvider(com.google.mlkit.common.internal.MlKitInitProvider::class.java)
        tapText(text(R.string.sendout_scan_qr))
        val scanner = activity.waitForScreen<QrCodeScannerFragment>()
        QrCodeScannerFragment::class.java.getDeclaredMethod("onQrDetected", String::class.java).apply { isAccessible = true }
            .invoke(scanner, "bitcoin:$address?amount=0.002")
        waitUntil("the scanned address and amount") { activity.currentScreen() is SelriRoActivity && address in texts() && "0.002" in texts() }
        sendAndConfirm(address, "0.002", typed = false)
        assertEquals(0, BigDecimal("0.102").compareTo(bo.balance("BTC")))
        tapText(text(R.string.close))
        ana.twoFa["withdrawal"] = "ga"
        ana.gaSecret = "JBSWY3DPEHPK3PXP"
        openSend("0.273 BTC")
        sendAndConfirm("bc1" + backend.token(16), "0.05") { totp("JBSWY3DPEHPK3PXP") }
        assertEquals(0, BigDecimal("0.22295").compareTo(ana.balance("BTC")))
    }

    /**
     * The newer convert screen (its flag on), which the menu's deep link opens inside its nested graph, shows the
     * backend's rate (its PubNub rate channel), keeps digits typed one after another in order, refuses an amount over
     * the rate's maximum, and converts through its confirmation: the backend's balances move by the amount at that rate.
     */
    @Test
    fun theNewerConvertScreenConvertsAtTheBackendsRate() {
        val activity = signedInWith("android_convert_crypto_new" to "true")
        activity.openTab(R.id.navWallet)
        waitForText("0.375 BTC")
        activity.tapView(R.id.secondImage)
        tapText("Convert BTC")
        waitUntil("the convert screen") { activity.screens().last().javaClass.simpleName == "ConvertCryptoFragment" }
        waitForText("1 BTC = 60000 USDT")
        val overMaximum = text(R.string.limit_message_text).format("1000000", "BTC")
        // Typed one digit after another, each lands after the one before.
        typeInto("", "1")
        typeAtCursor("1", "2")
        waitUntil("the amount typed in order") { "12" in texts() }
        typeInto("12", "2000000")
        waitForText(overMaximum)
        typeInto("2000000", "0.125")
        waitUntil("the amount converted at the rate") { "7500" in texts() && overMaximum !in texts() }
        val walletLoads = backend.requestedPaths.count { it.endsWith("/wallet/wallets") }
        tapText(text(R.string.continue_))
        // The confirmation reloads the wallets and the rate as it opens, and a conversion started meanwhile is dropped:
        // the user taps once that reload has been answered.
        waitUntil("the confirmation's reload") { backend.requestedPaths.count { it.endsWith("/wallet/wallets") } > walletLoads }
        val answered = System.currentTimeMillis() + 500
        waitUntil("the reload's answer") { System.currentTimeMillis() > answered }
        val convert = waitFor("the confirmation's convert") { texts().firstOrNull { it.startsWith(text(R.string.action_buttons_label) + " (") } }
        tapText(convert)
        waitUntil("the conversion") { activity.screens().last().javaClass.simpleName == "ConvertSuccessFragment" }
        assertEquals(0, BigDecimal("0.25").compareTo(ana.balance("BTC")))
        assertEquals(0, BigDecimal("7500").compareTo(ana.balance("USDT")))
    }

    /**
     * The native offer screen of a bank-transfer buy offer (the web flags off): the seller picks the second of their
     * two bank accounts in the offer's country and currency, and the trade starts with it and their coins in escrow.
     */
    @Test
    fun aSellerPicksTheirBankAccountAndStartsATradeOnABankTransferBuyOffer() {
        backend.users += User(backend.newId(), "sam@example.com", "sam", "pw-sam")
        val hash = backend.postOffer("sam", "buy", "BTC", "USD", "bank-transfer", "100", "5000")
        backend.offers.first { it.hash == hash }.methodCountryIso = "US"
        backend.addBankAccount("ana", "Ana Lima", "First Bank", "USD", "US", "111")
        val second = backend.addBankAccount("ana", "Ana L. Lima", "Second Bank", "USD", "US", "222")
        val activity = signedInWith("android_buyer_bank_transfer_web" to "false", "android_seller_bank_transfer_web" to "false")
        activity.openTab(R.id.navMarket)
        passMarketplaceWalkthrough()
        tapText(text(R.string.offer_type_sell))
        waitUntil("the buyers' offers") { layOutComposeViews(); "sam" in texts() }
        tapText("sam")
        activity.waitForScreen<MarketplaceOfferFragment>()
        typeInto("", "1200")
        waitForText(text(R.string.offer_sell_amount).format("0.02 BTC"))
        tapText("Ana Lima")
        tapListItem("Ana L. Lima")
        waitUntil("the second account chosen") { "Ana Lima" !in texts() }
        tapText(text(R.string.offer_start_trade))
        val trade = waitFor("the trade") { backend.trades.singleOrNull() }
        assertEquals(ana, trade.seller)
        assertEquals(second, trade.bankAccount?.id)
        assertEquals(0, BigDecimal("0.355").compareTo(ana.balance("BTC")))
    }
}
