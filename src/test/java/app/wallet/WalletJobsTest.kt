package app.wallet

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import app.feedback.viewmodel.WalletReceiveAddressFragment
import backend.openTab
import backend.startSignedIn
import backend.tapText
import backend.tapView
import backend.text
import backend.texts
import backend.typeInto
import backend.isTappable
import backend.waitFor
import backend.waitForScreen
import backend.screens
import backend.waitForText
import backend.waitUntil
import backend.whilePaused
import backend.latestToast
import backend.idleFor
import backend.layOutComposeViews
import backend.tapIconAfter
import backend.waitForLaidOutText
import com.velravik.features.wallet.transactions.details.WalletTransactionDetailsFragment
import com.velravik.wallet.feature.main.MainFragment
import android.view.View
import android.content.pm.PackageManager
import android.widget.EditText
import com.velravik.featurewallet.sendout.send.views.EnterAmountView
import com.velravik.features.wallet.details.WalletAssetDetailsFragment
import android.os.Looper
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import util2.DateFormatter
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.beneficiary2.BeneficiaryCallback
import app.beneficiary2.BeneficiaryDetailsFragment
import app.beneficiary2.CustodianModel
import app.beneficiary2.SelectCustodianFragment
import android.widget.RadioButton
import app.beneficiary2.ValidationSuccess
import sendout4.SendoutFragment
import app.wallet.events.ExchangeDirection
import app.parcelable.SendoutNetworkInfoFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.convert.result.CallbackResult
import app.model.bundles.DataBundle
import com.velravik.data.features.lightning.entities.LightningCreateInvoiceRequestEntity
import android.widget.TextView
import androidx.startup.AppInitializer
import app.trades.api.TradesApi
import backend.postOffer
import backend.passMarketplaceWalkthrough
import com.velravik.data.features.trades.entities.StartTradeRequestEntity
import com.velravik.wallet.MainActivity
import com.velravik.coreapplication.webview.WebViewFragment
import com.velravik.coreapplication.webview.WebViewHostFragment
import com.velravik.wallet.OneSignalInitializer
import trades.StartTradeFlow
import backend.Backend
import backend.signIn
import backend.User
import com.velravik.data.features.lightning.entities.LightningSendoutRequestEntity
import com.velravik.wallet.R
import com.velravik.wallet.VelravikApplication
import java.math.BigDecimal
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import app.ui4.LoadingAndDateUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.content.ClipboardManager
import app.config.FingerprintStatus
import app.core.AppRegistry
import app.convert.state.SuccessResult
import app.events.SelectWalletFragment
import app.events.SelectWalletState
import com.velravik.features.receive.ReceiveCryptoFragment
import com.velravik.features.wallet.transactions.list.TransactionsFragment as WalletTransactionsFragment
import com.velravik.features.qrcode.QrCodeScannerFragment
import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import com.velravik.features.lightning.sendout.address.LightningSendoutAddressFragment

/**
 * The wallet jobs of a signed-in user against the stand-in backend, from the wallet tab by taps: the
 * balances, an asset's transactions and their details, all of a coin's transactions, receive on one
 * or two networks, send (with its QR reader) and convert and the way back, the Lightning address's
 * QR reader.
 */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {
    private val backend = Backend().apply { start() }

    @After
    fun stop() = backend.stop()

    private fun plain(value: Any) = BigDecimal(value.toString()).stripTrailingZeros().toPlainString()

    /** Runs the main looper until [probe] gives a value (the requests answer on OkHttp's threads). */
    private fun <T : Any> await(probe: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Ana, holding 0.375 BTC and 2 ETH (and what [setUp] gives her on the backend), signed in by the
     * screens and on the wallet tab, once its rows show.
     */
    private fun onWalletTab(setUp: (User) -> Unit = {}): MainActivity {
        val ana = User(backend.newId(), "ana@example.com", "ana", "Secret-123").also { backend.users += it }
        setUp(ana)
        backend.deposit("ana", "BTC", "0.375")
        backend.deposit("ana", "ETH", "2")
        val activity = backend.startSignedIn(ana)
        activity.openTab(R.id.navWallet)
        waitForText("0.375 BTC")
        return activity
    }

    @Test
    fun walletTabListsBothAssetsWithTheirFiatValuesAndHidesThem() {
        val activity = onWalletTab()
        assertTrue(texts().containsAll(listOf("0.375 BTC", "22500 USD", "1 BTC \u2248 60000 USD", "2 ETH", "6000 USD")))
        // Each asset row's two buttons sell and buy its coin.
        val row = generateSequence(views(activity.window.decorView).first { (it as? TextView)?.text?.toString() == "2 ETH" }) { it.parent as? View }
            .first { it.findViewById<View>(R.id.header_wallet_layout_first_button) != null }
        assertEquals(listOf(text(R.string.sell_verb), text(R.string.buy_verb)),
            listOf(R.id.header_wallet_layout_first_button, R.id.header_wallet_layout_second_button).map { row.findViewById<TextView>(it).text.toString() })
        // The toolbar's eye hides every amount, the total's place showing the rows' mask, and a second tap shows them again.
        activity.tapView(R.id.toolbar_icon_view)
        waitUntil("the amounts hidden") { "0.375 BTC" !in texts() && text(R.string.hidden_balance) in texts() }
        assertTrue(activity.findViewById<TextView>(R.id.tv_crypto_amount).let { it.isShown && it.text.toString() == text(R.string.hidden_balance) })
        assertTrue("2 ETH" !in texts())
        activity.tapView(R.id.toolbar_icon_view)
        waitForText("2 ETH")
        // Below the assets: the Lightning history's button under the words of what it opens, then both deposits, newest first.
        assertTrue(text(R.string.wallet_lightning_history) in texts())
        assertEquals("Lightning transactions", activity.findViewById<TextView>(R.id.wallet_transaction_00f0_title_view).text.toString())
        val list = views(activity.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is ConcatAdapter }
        waitUntil("both deposits") {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            texts().filter { it == "2 ETH" || it == "0.375 BTC" } == listOf("2 ETH", "0.375 BTC")
        }
    }

    /**
     * Ana, with two BTC deposits and a send of her own to Bo (and 2 ETH), on the BTC asset screen
     * that the wallet tab's BTC row opens, once it lists the three.
     */
    private fun onBtcAssetScreen(): Pair<MainActivity, User> {
        val ana = User(backend.newId(), "ana@example.com", "ana", "Secret-123").also { backend.users += it }
        val bo = User(backend.newId(), "bo@example.com", "bo", "Secret-456").also { backend.users += it }
        backend.deposit("ana", "BTC", "0.5")
        backend.deposit("ana", "BTC", "0.25")
        backend.deposit("ana", "ETH", "2")
        backend.transfer(ana, bo, "BTC", BigDecimal("0.1"), BigDecimal.ZERO, null)
        val activity = backend.startSignedIn(ana)
        activity.openTab(R.id.navWallet)
        tapText("0.65 BTC")
        activity.waitForScreen<WalletAssetDetailsFragment>()
        listOf("RECEIVED 0.5 BTC", "RECEIVED 0.25 BTC", "SENT 0.1 BTC").forEach(::waitForLaidOutText)
        return activity to ana
    }

    /**
     * "See all transactions" lists the coin's transactions, newest first, under their date's header;
     * the Sent filter keeps the send, and its row opens its details.
     */
    @Test
    fun seeAllTransactionsListsThemUnderDateHeadersAndAFilterNarrowsThem() {
        val (activity, ana) = onBtcAssetScreen()
        tapText(text(R.string.wallet_asset_see_all))
        activity.waitForScreen<WalletTransactionsFragment>()
        val amounts = listOf("0.1 BTC", "0.25 BTC", "0.5 BTC")
        fun rows() = texts().filter { it in amounts }
        waitUntil("the three rows") { layOutComposeViews(); rows() == amounts }
        val day = Instant.ofEpochMilli(ana.transactions.last().time).atZone(ZoneId.systemDefault()).truncatedTo(ChronoUnit.DAYS)
        val header = LoadingAndDateUtils.formatRelativeTime(day, activity, false)
        assertTrue(header in texts())
        tapText(text(R.string.wallet_transaction_sent))
        waitUntil("the sent filter") { layOutComposeViews(); rows() == listOf("0.1 BTC") }
        tapText("0.1 BTC")
        activity.waitForScreen<WalletTransactionDetailsFragment>()
        waitForText(text(R.string.transaction_details_copy_hash))
    }

    /**
     * The BTC row opens the asset's screen, which lists its transactions (two deposits and a send of
     * Ana's own, no ETH) and lists them again on its refresh; the send's row opens its details: the
     * status card and its rows, and the hash that the bottom action copies.
     */
    @Test
    fun assetScreenListsTheTransactionsAndARowOpensItsDetailsWhichCopyTheHash() {
        val (activity, ana) = onBtcAssetScreen()
        assertTrue(texts().none { "ETH" in it })
        // A deposit made meanwhile shows once the bar's refresh (beside the support link) loads them again.
        backend.deposit("ana", "BTC", "0.05")
        tapIconAfter(text(R.string.wallet_asset_support))
        waitForLaidOutText("RECEIVED 0.05 BTC")
        tapText("SENT 0.1 BTC")
        activity.waitForScreen<WalletTransactionDetailsFragment>()
        waitForText("6 of 6 confirmations")
        // Created: the day and time the send was made (just now).
        val sent = ana.transactions.single { it.type == "sent" }
        assertTrue(texts().containsAll(listOf("0.1 BTC", text(R.string.transactions_transaction_created_title), "bo", DateFormatter.formatDateTime(sent.time))))
        tapText(text(R.string.transaction_details_copy_hash))
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals(sent.hash, waitFor("the copied hash") { clipboard.primaryClip?.getItemAt(0)?.text?.toString() })
    }

    /**
     * The menu's Receive on a coin with an address on one chain: the receive sheet shows a new address
     * of that chain as text and as its QR code, and Copy puts it on the clipboard.
     */
    @Test
    fun menuReceiveShowsTheAddressWithItsQrAndCopiesIt() {
        val activity = onWalletTab { it.addresses["BTC"] = mutableListOf("bc1" + backend.token(16) to 1L) }
        activity.tapView(R.id.secondImage)
        tapText("Receive BTC")
        // The sheet asks the backend for an address on the chain, which makes a new one.
        val address = waitFor("a new address") { backend.user("ana").addresses.getValue("BTC").getOrNull(1)?.first }
        waitForText(address)
        fun all(fragments: List<androidx.fragment.app.Fragment>): List<androidx.fragment.app.Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }
        val sheet = all(activity.supportFragmentManager.fragments).filterIsInstance<WalletReceiveAddressFragment>().single()
        assertTrue(sheet.requireView().findViewById<ImageView>(R.id.icon).drawable is BitmapDrawable)
        tapText(text(R.string.receive_crypto_copy))
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals(address, waitFor("the copied address") { clipboard.primaryClip?.getItemAt(0)?.text?.toString() })
        waitForText(text(R.string.show_message))
    }

    /** [view] and every view inside it. */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the menu button of the wallet tab's row that shows [text]. */
    private fun tapMenuOfRow(activity: MainActivity, text: String) = tapInRow(activity, text, R.id.secondImage)

    /** Taps the view [id] (its menu icon, Sell or Buy) of the wallet tab's row that shows [text]. */
    private fun tapInRow(activity: MainActivity, text: String, id: Int) {
        waitFor("the row of $text") {
            views(activity.window.decorView).filter { (it as? TextView)?.text?.toString() == text }
                .firstNotNullOfOrNull { label -> generateSequence(label.parent as View) { it.parent as? View }.firstNotNullOfOrNull { it.findViewById<View>(id) } }
        }.performClick()
    }

    /**
     * A row's Sell opens the marketplace tab on the offers of buyers of its coin, its Buy on those
     * of sellers (BTC's row, then ETH's); back on the wallet tab, the row's menu still opens.
     */
    @Test
    fun aRowsSellAndBuyListTheOffersOfItsSideAndCoinAndItsMenuStillOpens() {
        val owners = listOf("kai" to "sell", "sam" to "buy", "lee" to "sell", "max" to "buy")
        val activity = onWalletTab {
            owners.forEachIndexed { i, (name, type) ->
                backend.users += User(backend.newId(), "$name@example.com", name, "pw-$name")
                backend.postOffer(name, type, if (i < 2) "BTC" else "ETH", "USD", "paypal", "10", "900")
            }
        }
        val sell = R.id.header_wallet_layout_first_button
        val buy = R.id.header_wallet_layout_second_button
        for ((step, tap) in listOf(Triple("0.375 BTC", sell, "sam"), Triple("0.375 BTC", buy, "kai"), Triple("2 ETH", sell, "max")).withIndex()) {
            val (row, button, owner) = tap
            tapInRow(activity, row, button)
            if (step == 0) passMarketplaceWalkthrough()
            waitForLaidOutText(owner)
            assertEquals(listOf(owner), owners.map { it.first }.filter { it in texts() })
            activity.openTab(R.id.navWallet)
            waitForText(row)
        }
        tapMenuOfRow(activity, "2 ETH")
        waitForText("Receive ETH")
    }

    /**
     * Receive on a coin with an address on each of two chains: the picker lists both networks, and
     * each opens a sheet with a new address of its own chain, as text and as its QR code.
     */
    @Test
    fun receiveOnACoinOfTwoNetworksShowsEachNetworksAddress() {
        val activity = onWalletTab { it.addresses["USDT"] = mutableListOf("tr" + backend.token(16) to 7L, "0x" + backend.token(16) to 6L) }
        tapMenuOfRow(activity, "1 USDT \u2248 1 USD")
        tapText("Receive USDT")
        fun all(fragments: List<androidx.fragment.app.Fragment>): List<androidx.fragment.app.Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }
        for ((network, chain) in listOf("TRC20" to 7L, "ERC20" to 6L)) {
            tapText(network)
            // The sheet asks the backend for an address on the picked chain, which makes a new one.
            val address = waitFor("a new $network address") { backend.user("ana").addresses.getValue("USDT").drop(2).firstOrNull { it.second == chain }?.first }
            waitForText(address)
            val sheet = all(activity.supportFragmentManager.fragments).filterIsInstance<WalletReceiveAddressFragment>().single()
            assertTrue(sheet.requireView().findViewById<ImageView>(R.id.icon).drawable is BitmapDrawable)
            sheet.dialog!!.onBackPressed()  // the system back, which the sheet's window takes
            waitUntil("the sheet closed") { address !in texts() }
        }
    }

    /** Ana on the send screen that the menu of her [code] row (BTC or ETH) opens, once it shows her balance; Bo holds an address of that coin, which is returned. */
    private fun onSendScreen(code: String = "BTC"): Pair<MainActivity, String> {
        val bo = User(backend.newId(), "bo@example.com", "bo", "Secret-456").also { backend.users += it }
        bo.addresses[code] = mutableListOf(if (code == "BTC") "bc" + backend.token(16) to 1L else "0x" + backend.token(16) to 6L)
        // The phone has a camera, which the screen's QR reader needs.
        shadowOf(ApplicationProvider.getApplicationContext<VelravikApplication>().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        val activity = onWalletTab()
        tapMenuOfRow(activity, if (code == "BTC") "0.375 BTC" else "2 ETH")
        tapText("Send $code")
        waitForText(if (code == "BTC") "\u2248 22500 USD" else "\u2248 6000 USD")
        return activity to bo.addresses.getValue(code)[0].first
    }

    /** System back leaves the send screen for the wallet tab, and the convert screen's up arrow does too. */
    @Test
    fun backLeavesSendAndConvertForTheWalletTab() {
        shadowOf(ApplicationProvider.getApplicationContext<VelravikApplication>().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        val activity = onWalletTab()
        for ((action, shown) in listOf("Send BTC" to "\u2248 22500 USD", "Convert BTC" to "BTC to USDT")) {
            activity.tapView(R.id.secondImage)
            tapText(action)
            waitForText(shown)
            if (action == "Send BTC") activity.onBackPressed() else tapText(text(androidx.appcompat.R.string.abc_action_bar_up_description))
            activity.waitForScreen<MainFragment>()
            waitForText("1 BTC \u2248 60000 USD")
        }
    }

    /** The Send quick action's sheet lists the coins, and the coin tapped there opens its send screen. */
    @Test
    fun sendQuickActionListsTheCoinsAndThePickedCoinOpensItsSendScreen() {
        shadowOf(ApplicationProvider.getApplicationContext<VelravikApplication>().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        val activity = onWalletTab()
        activity.findViewById<View>(R.id.quick_action_sell).findViewById<View>(R.id.quick_action_button_button).performClick()
        val sheet = activity.resumed<app.wallet3.WalletSelectFragment>()
        waitUntil("the sheet's coins") { sheet.requireView().findViewById<RecyclerView>(R.id.list).childCount == 4 }
        tapText("0.375 BTC")
        waitForText("\u2248 22500 USD")
        activity.resumed<SendoutFragment>()
    }

    /**
     * A USDT send lists the fee of each of its networks, each named, under their title, whose tap opens the sheet that
     * tells the networks apart; its close icon closes the sheet alone, and the send goes on from the form as typed: its
     * amount buttons read USD and USDT, an amount typed in USD key by key shows no message, the switch to the coin
     * carries its converted value over, and clearing the field shows none either.
     */
    @Test
    fun sendNetworksTitleOpensTheNetworksSheet() {
        shadowOf(ApplicationProvider.getApplicationContext<VelravikApplication>().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        val activity = onWalletTab { backend.deposit("ana", "USDT", "50") }
        tapMenuOfRow(activity, "1 USDT \u2248 1 USD")
        tapText("Send USDT")
        val address = "0x" + backend.token(16)
        val field = activity.resumed<SendoutFragment>().requireView().findViewById<EditText>(R.id.radioContactEditText)
        type(field, address)
        // Each network's fee row shows its network's name.
        waitUntil("the networks' named fee rows") { texts().containsAll(listOf(text(R.string.blockchain_type_erc20), text(R.string.blockchain_type_trc20))) }
        tapText(text(R.string.network_composables_kt_text_3))
        waitUntil("the networks sheet") { texts().any { "Ethereum ERC20 or on TRON TRC20" in it } }
        activity.resumed<SendoutNetworkInfoFragment>().binding.header.binding.ivAction.performClick()
        waitUntil("the sheet closed") { texts().none { "Ethereum ERC20 or on TRON TRC20" in it } }
        assertTrue(activity.resumed<SendoutFragment>().requireView().findViewById<EditText>(R.id.radioContactEditText) === field && field.text.toString() == address)
        val amount = activity.amountView()
        waitUntil("the amount's buttons USD | USDT") { listOf(amount.fiatButton, amount.cryptoButton).map { it.text.toString() } == listOf("USD", "USDT") }
        for (typed in listOf("2", "25")) activity.typeAmount(amount.amountInput, typed)
        activity.typeAmountIn("USDT", "", carried = "25")
        activity.typeAmount(amount.amountInput, "10")
        assertEquals(null, latestToast())
        waitFor("the recipient checked") { activity.resumed<SendoutFragment>().viewModel.recipient }
        activity.tapView(R.id.btnSend)
        activity.tapView(R.id.fragment_sendout_confirmation_confirm_button)
        waitUntil("the success screen") { activity.findViewById<View>(R.id.fragment_sendout_confirmation_confirm_button) == null && "10 USDT" in texts() }
    }

    /** Types into [field] as a user does: the tap focuses it first. */
    private fun type(field: EditText, text: String) = field.apply { requestFocus() }.setText(text)

    /** Switches the amount to BTC (the field then shows the last converted value) and types [amount]. */
    private fun MainActivity.typeAmountInBtc(amount: String) = typeAmountIn("BTC", amount)

    /** The send screen's amount view: its buttons of the two sides, its field, and the converted value with its code. */
    private fun MainActivity.amountView() = (findViewById<View>(R.id.amountInput) as EnterAmountView).binding

    /** Switches the amount to the coin [code] (the field then shows the last converted value, [carried]) and, once that value's conversion came back, types [amount] and pauses for its conversion (typeAmount). */
    private fun MainActivity.typeAmountIn(code: String, amount: String, carried: String = "0") {
        tapView(R.id.cryptoButton)
        val field = amountView().amountInput
        waitUntil("the amount in $code") {
            val viewModel = resumed<SendoutFragment>().viewModel
            viewModel.conversionMode == ExchangeDirection.CRYPTO_TO_FIAT && field.text.toString().toDoubleOrNull() == carried.toDouble() && viewModel.quoteJob?.isActive != true
        }
        idleFor(600)
        typeAmount(field, amount)
    }

    /** Types [amount] into the amount [field] and pauses as a user does: the field hands its text on after 500 ms, and the conversion it asks for comes back. */
    private fun MainActivity.typeAmount(field: EditText, amount: String) {
        type(field, amount)
        idleFor(600)
        waitUntil("the conversion of $amount") { resumed<SendoutFragment>().viewModel.quoteJob?.isActive != true }
    }

    /** Asserts that each of the send screen's amount buttons reads at 4.5:1 or better on its background (its PNG's colour) and that the two backgrounds differ. */
    private fun MainActivity.assertAmountButtonsRead() {
        val buttons = amountView().let { listOf(it.fiatButton, it.cryptoButton) }
        val colours = buttons.map { button -> (button.background as BitmapDrawable).bitmap.let { it.getPixel(it.width / 2, it.height / 2) } }
        for ((button, colour) in buttons.zip(colours)) {
            val ratio = androidx.core.graphics.ColorUtils.calculateContrast(button.currentTextColor, colour)
            assertTrue("${button.text} reads at $ratio:1", ratio >= 4.5)
        }
        assertTrue("the buttons' backgrounds are alike", colours[0] != colours[1])
    }

    /**
     * The menu's Send: an address, and an amount in USD (the side that the screen opens on, its buttons reading USD
     * and BTC, each readable on its background, the two backgrounds apart) typed key by key with a pause after each:
     * "1", under the coin's minimum, shows the minimum's message in USD, which "25" clears, with no toast; the field
     * keeps the typed text and the line under it comes to read the coin amount, labelled BTC; the review of that
     * amount and its fiat value, its confirmation and the success screen.
     */
    @Test
    fun sendingToAnotherUsersAddressMovesBothBalances() {
        val (activity, address) = onSendScreen()
        type(activity.findViewById(R.id.radioContactEditText), address)
        val amount = activity.amountView()
        assertEquals(listOf("USD", "BTC"), listOf(amount.fiatButton, amount.cryptoButton).map { it.text.toString() })
        activity.assertAmountButtonsRead()
        activity.typeAmount(amount.amountInput, "1")
        // BTC's minimum, 0.0000546, at the backend's 60000 USD a coin: 3.276, shown with two decimals.
        val minimum = text(R.string.error_with_symbol).format("3.28", "USD")
        waitForText(minimum)
        for (typed in listOf("2", "25")) activity.typeAmount(amount.amountInput, typed)
        waitUntil("the minimum's message cleared") { texts().none { minimum in it } }
        assertEquals(null, latestToast())
        // 25 USD at the backend's 60000 USD a coin.
        waitForText("\u2248 0.00041667")
        assertEquals(listOf("25", "BTC"), listOf(amount.amountInput, amount.currencyLabel).map { it.text.toString() })
        // Next waits for the check of the address's recipient for that amount.
        waitFor("the recipient checked") { activity.resumed<SendoutFragment>().viewModel.recipient }
        activity.tapView(R.id.btnSend)
        // The review names the recipient and each amount, each word over its own row.
        waitFor("the review") { activity.findViewById<View>(R.id.fragment_sendout_confirmation_confirm_button) }
        val words = listOf("Recipient", "Amount", "Service fee", "Network fee", "Total")
        assertEquals(words, texts().filter { it in words })
        assertEquals(listOf(address, "0.00041667 BTC"), listOf("Recipient", "Amount").map { texts()[texts().indexOf(it) + 1] })
        assertTrue("25.0002 USD" in texts())
        activity.tapView(R.id.fragment_sendout_confirmation_confirm_button)
        waitUntil("the success screen") { activity.findViewById<View>(R.id.fragment_sendout_confirmation_confirm_button) == null && "0.00041667 BTC" in texts() }
        // No limit advice came with the send, so no message box shows.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.fragment_sendout_send_success_message_view).visibility)
        // Its button sends more of the coin, which is left on the balance.
        assertTrue(text(R.string.action_button_text_2).format("BTC") in texts())
        assertEquals("0.37458333", plain(backend.user("ana").balance("BTC")))
        assertEquals("0.00041667", plain(backend.user("bo").balance("BTC")))
    }

    /**
     * An ETH send typed in the coin (its amount buttons, the coin's now selected, each readable on its background, the
     * two backgrounds apart): an amount under the coin's minimum shows the minimum's message under the field;
     * "1", "1.", "1.2" typed key by key each stay as typed, and the line under the field reads the fiat value of
     * 1.2 ETH; the review shows 1.2 ETH, and the send lands.
     */
    @Test
    fun sendingEthTypedInTheCoinKeepsEachKeyAndShowsTheMinimum() {
        val (activity, address) = onSendScreen("ETH")
        type(activity.findViewById(R.id.radioContactEditText), address)
        activity.typeAmountIn("ETH", "0.001")
        activity.assertAmountButtonsRead()
        waitForText(text(R.string.error_with_symbol).format("0.0015", "ETH"))
        val amount = activity.amountView()
        for (typed in listOf("1", "1.", "1.2")) {
            activity.typeAmount(amount.amountInput, typed)
            assertEquals(typed, amount.amountInput.text.toString())
        }
        // 1.2 ETH at the backend's 3000 USD a coin.
        assertEquals(listOf("\u2248 3600", "USD"), listOf(amount.convertedAmount, amount.currencyLabel).map { it.text.toString() })
        waitFor("the recipient checked") { activity.resumed<SendoutFragment>().viewModel.recipient }
        activity.tapView(R.id.btnSend)
        waitFor("the review") { activity.findViewById<View>(R.id.fragment_sendout_confirmation_confirm_button) }
        assertEquals(listOf(address, "1.2 ETH"), listOf("Recipient", "Amount").map { texts()[texts().indexOf(it) + 1] })
        activity.tapView(R.id.fragment_sendout_confirmation_confirm_button)
        waitUntil("the success screen") { activity.findViewById<View>(R.id.fragment_sendout_confirmation_confirm_button) == null && "1.2 ETH" in texts() }
        assertEquals(listOf("0.8", "1.2"), listOf("ana", "bo").map { plain(backend.user(it).balance("ETH")) })
    }

    /**
     * The send screen's toolbar icon (the QR icon while the header is collapsed) starts the reader,
     * and a code that it reads (handed to its listener, as the camera's decoder would) fills the address.
     */
    @Test
    fun sendScreensScanIconStartsTheReaderAndItsCodeFillsTheAddress() {
        val (activity, address) = onSendScreen()
        shadowOf(ApplicationProvider.getApplicationContext<VelravikApplication>()).grantPermissions(android.Manifest.permission.CAMERA)
        val reader = activity.findViewById<QRCodeReaderView>(R.id.cameraScan)
        assertTrue(!reader.isShown)
        tapText("Navigate up")
        waitUntil("the reader shown") { reader.isShown }
        val listener = QRCodeReaderView::class.java.getDeclaredField("mOnQRCodeReadListener").apply { isAccessible = true }.get(reader)
        (listener as QRCodeReaderView.OnQRCodeReadListener).onQRCodeRead("bitcoin:$address", emptyArray())
        waitUntil("the scanned address") { activity.findViewById<EditText>(R.id.radioContactEditText).text.toString() == address }
    }

    /**
     * Without the camera permission the toolbar's QR icon asks for it; granted in the system's dialog (which keeps
     * the screen paused until it closes), the reader starts and shows.
     */
    @Test
    fun sendScreensScanIconAsksForTheCameraAndOnceGrantedStartsTheReader() {
        val activity = onSendScreen().first
        val reader = activity.findViewById<QRCodeReaderView>(R.id.cameraScan)
        tapText("Navigate up")
        val asked = waitFor("the camera asked for") { shadowOf(activity).lastRequestedPermission }
        assertEquals(listOf(android.Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        whilePaused {
            shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        }
        waitUntil("the reader shown") { reader.isShown }
    }

    /**
     * 25 USD typed and then edited to a partial "0." or to "0" keeps nothing of the 25: the line under the field
     * clears each time, and Next brings no review of 25 USD's coins but the review's refusal of no amount.
     */
    @Test
    fun anAmountEditedToAPartialEntryOrToZeroKeepsNoneOfTheEarlierAmount() {
        val (activity, address) = onSendScreen()
        type(activity.findViewById(R.id.radioContactEditText), address)
        val amount = activity.amountView()
        for (edited in listOf("0.", "0")) {
            activity.typeAmount(amount.amountInput, "25")
            waitForText("\u2248 0.00041667")
            activity.typeAmount(amount.amountInput, edited)
            assertEquals(listOf(edited, ""), listOf(amount.amountInput, amount.convertedAmount).map { it.text.toString() })
        }
        waitFor("the recipient checked") { activity.resumed<SendoutFragment>().viewModel.recipient }
        activity.tapView(R.id.btnSend)
        waitUntil("the refusal") { latestToast() != null }
        assertEquals(null, activity.findViewById<View>(R.id.fragment_sendout_confirmation_confirm_button))
    }

    /** Next with no address is refused with its text; an amount past the balance shows the balance's refusal. */
    @Test
    fun anEmptyAddressAndAnAmountPastTheBalanceAreRefused() {
        val activity = onSendScreen().first
        activity.tapView(R.id.btnUseCurrent)
        waitUntil("the empty address refused") { latestToast() == text(R.string.sendout_empty_address) }
        activity.typeAmountInBtc("0.5")
        waitForText(text(R.string.balance_to_low))
        assertTrue(backend.user("ana").balance("BTC").compareTo(BigDecimal("0.375")) == 0)
    }

    /**
     * Ana's send of 0.1 BTC to Bo's address, which the travel rule applies to (the backend's
     * control): Next opens the beneficiary screen of that address.
     */
    private fun onBeneficiaryScreen(): Pair<MainActivity, BeneficiaryDetailsFragment> {
        val (activity, address) = onSendScreen()
        backend.travelRuleAddresses += address
        type(activity.findViewById(R.id.radioContactEditText), address)
        activity.typeAmountInBtc("0.1")
        // Next waits for the check of the address's recipient for that amount.
        waitFor("the recipient checked") { activity.resumed<SendoutFragment>().viewModel.recipient }
        activity.tapView(R.id.btnSend)
        return activity to activity.resumed()
    }

    /** The resumed fragment of type [T] anywhere in [this] activity (the send flow's screens stand in its host's container). */
    private inline fun <reified T : Fragment> MainActivity.resumed(): T = waitFor("the screen ${T::class.java.simpleName}") {
        allFragments(supportFragmentManager).lastOrNull { it is T && it.isResumed } as T?
    }

    private fun allFragments(fm: FragmentManager): List<Fragment> = fm.fragments + fm.fragments.flatMap { allFragments(it.childFragmentManager) }

    /** Taps the beneficiary screen's custodian link and then row [row] of its picker; gives the rows that were checked before the tap. */
    private fun BeneficiaryDetailsFragment.pickCustodian(row: Int): List<Int> {
        tapText(text(R.string.beneficiary_select_custodian))
        val picker = waitFor("the custodian picker") { childFragmentManager.fragments.filterIsInstance<SelectCustodianFragment>().firstOrNull()?.takeIf { it.isResumed } }
        val rows = (0 until picker.binding.content.childCount).map { picker.binding.content.getChildAt(it).findViewById<RadioButton>(R.id.custodianOptionSelector) }
        val checked = rows.indices.filter { rows[it].isChecked }
        rows[row].performClick()
        waitFor("the picker closed") { picker.takeIf { it.isRemoving || !it.isAdded } }
        return checked
    }

    /**
     * A send to an address that the travel rule applies to: its beneficiary, a company with a listed
     * custodian, is saved and the send goes on to its review; back on the send screen, Next opens the
     * saved beneficiary, whose changed name updates it (not added twice) before the review again.
     */
    @Test
    fun beneficiaryOfASendoutAddressIsSavedAndThenUpdated() {
        val (activity, screen) = onBeneficiaryScreen()
        val address = screen.cryptoAddress!!
        val custodians = waitFor("the custodians") { (screen.viewModel.custodiansExposed.value as CustodianModel?)?.list }
        // A person's fields and the custodian's say what goes in them, a company's its name.
        waitUntil("the person's fields") { texts().containsAll(listOf(R.string.beneficiary_first_name, R.string.beneficiary_last_name, R.string.beneficiary_custodian).map(::text)) }
        tapText(text(R.string.beneficiary_account_type_company))
        typeInto(text(R.string.beneficiary_company_name), "Acme Ltd")
        screen.pickCustodian(1)
        tapText(text(R.string.beneficiary_save))
        fun review() = waitFor("the review") { activity.findViewById<View>(R.id.fragment_sendout_confirmation_confirm_button) }
        review()
        val saved = backend.user("ana").beneficiaries.getValue(address)
        assertEquals(listOf("LEGALPERSON", "Acme Ltd", custodians[1]), listOf(saved.type, saved.companyName, saved.walletCustodian))

        activity.onBackPressedDispatcher.onBackPressed()
        activity.tapView(R.id.btnSend)
        val again = activity.resumed<BeneficiaryDetailsFragment>()
        val name = again.binding.text.textInputLayout.editText!!
        waitUntil("the saved company") { name.text.toString() == "Acme Ltd" }
        name.setText("Acme Holdings")
        tapText(text(R.string.beneficiary_save))
        review()
        assertEquals(listOf(saved.id), backend.user("ana").beneficiaries.values.map { it.id })
        assertEquals("Acme Holdings", saved.companyName)
    }

    /**
     * The beneficiary's check: a person without a last name keeps Save off; filled, Save is on, a
     * save that the backend refuses gets the app's message and saves nothing, and the next one goes
     * on to the review.
     */
    @Test
    fun beneficiaryWithoutItsLastNameIsNotSavedUntilItIsFilled() {
        val (activity, screen) = onBeneficiaryScreen()
        val address = screen.cryptoAddress!!
        waitFor("the custodians") { (screen.viewModel.custodiansExposed.value as CustodianModel?)?.list }
        typeInto(text(R.string.beneficiary_first_name), "Bo")
        screen.pickCustodian(0)
        assertEquals(false, isTappable(text(R.string.beneficiary_save)))
        typeInto(text(R.string.beneficiary_last_name), "Smith")
        backend.unavailable += "/mobile/v2/wallet/beneficiary"
        tapText(text(R.string.beneficiary_save))
        waitForText(text(R.string.feedback_error_add_receiver_empty_errors))
        assertEquals(null, backend.user("ana").beneficiaries[address])
        backend.unavailable.clear()
        tapText(text(R.string.beneficiary_save))
        waitFor("the review") { activity.findViewById<View>(R.id.fragment_sendout_confirmation_confirm_button) }
        assertEquals("Smith", backend.user("ana").beneficiaries.getValue(address).lastName)
    }

    /**
     * The beneficiary screen's custodian picker: a pick shows in the custodian field and is checked
     * when the picker opens again, where a second tap clears it; back leaves the send on its screen,
     * without the review.
     */
    @Test
    fun beneficiaryCustodianIsPickedFromThePickerAndClearedAgain() {
        val (activity, screen) = onBeneficiaryScreen()
        val custodians = waitFor("the custodians") { (screen.viewModel.custodiansExposed.value as CustodianModel?)?.list }
        assertEquals(emptyList<Int>(), screen.pickCustodian(1))
        val field = screen.binding.text1.textInputLayout.editText!!
        assertEquals(custodians[1], field.text.toString())
        assertEquals(custodians[1], screen.viewModel.formState.walletCustodian)
        assertEquals(listOf(1), screen.pickCustodian(1))
        assertEquals("", field.text.toString())
        assertEquals(ValidationSuccess(false), screen.viewModel.validationExposed.value)

        activity.onBackPressedDispatcher.onBackPressed()
        activity.resumed<SendoutFragment>()
        idleFor(1000)
        assertEquals(null, activity.findViewById<View>(R.id.fragment_sendout_confirmation_confirm_button))
    }

    /** [user], signed in on another device, posts [body] to the stand-in's [path] as the app does. */
    private fun <T : Any> post(user: User, path: String, body: T) {
        val token = "token-${user.username}".also { backend.accessTokens[it] = user }
        OkHttpClient().newCall(Request.Builder().url(backend.url(path)).header("Authorization", "Bearer $token")
            .post(backend.moshi.adapter(body.javaClass).toJson(body).toRequestBody("application/json".toMediaType())).build()).execute()
            .use { assertEquals(200, it.code) }
    }

    /**
     * The asset screen's latest transactions mix the coin's Lightning payments in: a paid Lightning
     * deposit is one completed row, an open invoice one pending row, beside an on-chain deposit.
     */
    @Test
    fun assetScreenListsAPaidLightningDepositOnceBesideAnOpenInvoice() {
        val ana = User(backend.newId(), "ana@example.com", "ana", "Secret-123").also { backend.users += it }
        val bo = User(backend.newId(), "bo@example.com", "bo", "Secret-456").also { backend.users += it }
        backend.deposit("ana", "BTC", "0.01")
        backend.deposit("bo", "BTC", "0.01")
        post(ana, "/mobile/v2/lightning/invoices", LightningCreateInvoiceRequestEntity("BTC", "0.001", null, null, "coffee"))
        post(bo, "/mobile/v2/lightning/sendout", LightningSendoutRequestEntity(backend.invoices.last().text, "BTC", "0", bo.password))
        post(ana, "/mobile/v2/lightning/invoices", LightningCreateInvoiceRequestEntity("BTC", "0.002", null, null, "tea"))
        val activity = backend.startSignedIn(ana)
        activity.openTab(R.id.navWallet)
        tapText("0.011 BTC")
        activity.waitForScreen<WalletAssetDetailsFragment>()
        val rows = listOf("Lightning DEPOSIT COMPLETED 0.001 BTC", "Lightning DEPOSIT PENDING 0.002 BTC", "RECEIVED 0.01 BTC")
        waitUntil("the three rows") { layOutComposeViews(); texts().filter { it in rows }.sorted() == rows }
    }

    /** Signs [user] in and starts, through the app's StartTradeFlow, a trade on an offer that another user posted. */
    private fun startTradeOnSamsOffer(user: User): String {
        // The push service that the manifest's androidx.startup provider starts (Robolectric runs no provider).
        AppInitializer.getInstance(ApplicationProvider.getApplicationContext()).initializeComponent(OneSignalInitializer::class.java)
        val root = backend.signIn(user)
        backend.users += User(backend.newId(), "sam@example.com", "sam", "Secret-456")
        backend.deposit("sam", "BTC", "0.5")
        val offer = backend.postOffer("sam", "sell", "BTC", "USD", "bank-transfer", "100", "5000")
        val request = StartTradeRequestEntity(offer, backend.offers.single().originalData, "1200", "0.02", null, null, null)
        val api = root.appComponent.retrofitProvider.get().create(TradesApi::class.java)
        return runBlocking { StartTradeFlow(api, request, false).start().first()!!.tradeId!! }
    }

    /**
     * The trades tab's pages, in the activity's navigation host: a trade the user started on another
     * user's offer is on the page of active trades until it completes, then on the completed one.
     */
    @Test
    fun tappingATradeOpensItsWebPageWithAOneTimeLogin() {
        val ana = User(backend.newId(), "ana@example.com", "ana", "Secret-123")
        val hash = startTradeOnSamsOffer(ana)
        val activity = backend.startSignedIn(ana)
        activity.openTab(R.id.navTrades)
        tapText(hash)
        val web = activity.waitForScreen<WebViewHostFragment>()
        val view = (web.childFragmentManager.findFragmentById(R.id.webViewHostContainer) as WebViewFragment).binding.webView
        val loaded = await { shadowOf(view).lastLoadedUrl }
        assertEquals("https://wallet.example/trade/$hash?lang=en", loaded)
        val token = shadowOf(view).lastAdditionalHttpHeaders["mobile-authorization"]!!.removePrefix("Bearer ")
        assertTrue(token in ana.webLogins)
    }

    /**
     * The Lightning send's address screen: "Scan QR code" opens the QR reader, and a code that it
     * reads (handed to its result callback, as the camera's decoder would) fills the address field
     * and closes the reader.
     */
    @Test
    fun lightningAddressScreensScanOpensTheReaderAndItsCodeFillsTheAddress() {
        val activity = onWalletTab()
        shadowOf(ApplicationProvider.getApplicationContext<VelravikApplication>()).grantPermissions(android.Manifest.permission.CAMERA)
        tapText(text(R.string.lightning_network_picker_lightning))
        tapText(text(R.string.wallet2_convert_dialog_transfer_send))
        activity.waitForScreen<LightningSendoutAddressFragment>()
        // ML Kit's start (the reader's decoder), which the system runs from the manifest at the process's start (Robolectric runs no provider).
        Robolectric.setupContentProvider(com.google.mlkit.common.internal.MlKitInitProvider::class.java)
        tapText(text(R.string.lightning_sendout_address_scan))
        val scanner = activity.waitForScreen<QrCodeScannerFragment>()
        // The reader's screen: the framed preview of the camera (dark here), its hint and the flashlight.
        waitForText(text(R.string.confirm_qr))
        waitUntil("the camera's preview") { views(scanner.requireView()).any { it is androidx.camera.view.PreviewView } }
        tapText(text(R.string.qr_scanner_torch))
        QrCodeScannerFragment::class.java.getDeclaredMethod("onQrDetected", String::class.java).apply { isAccessible = true }
            .invoke(scanner, "lightning:lnbc42")
        activity.waitForScreen<LightningSendoutAddressFragment>()
        waitForText("lnbc42")
    }

    /**
     * The newer receive screen (its flag on), which the redesigned wallet's Receive opens for the coin picked: it
     * shows the new address that the backend made, copy puts it on the clipboard, Support opens the support page
     * and Back returns to the wallet.
     */
    @Test
    fun receiveScreenShowsANewAddressAndCopiesIt() {
        val activity = onWalletTab { it.addresses["BTC"] = mutableListOf("bc1" + backend.token(16) to 1L) }
        val flags = AppRegistry.getInstance().get(FingerprintStatus::class.java).forNamespace("firebase").defaultsStore.get().values
        flags.put("android_wallet_new", "true")
        flags.put("android_receive_crypto_new", "true")
        activity.openTab(R.id.navHome)
        activity.openTab(R.id.navWallet)
        tapText(text(R.string.wallet_asset_receive))
        val picker = waitFor("the balance picker") { activity.supportFragmentManager.fragments.firstNotNullOfOrNull { it as? SelectWalletFragment } }
        waitUntil("its balances") { (picker.viewModel.sharedState.value as SelectWalletState).walletsResult is SuccessResult }
        tapText("BTC")
        activity.waitForScreen<ReceiveCryptoFragment>()
        val address = waitFor("a new address") { backend.user("ana").addresses.getValue("BTC").getOrNull(1)?.first }
        waitForText(address)
        tapText(text(R.string.receive_crypto_copy))
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals(address, waitFor("the copied address") { clipboard.primaryClip?.getItemAt(0)?.text?.toString() })
        tapText(text(R.string.receive_crypto_support))
        assertEquals("https://wallet.example/support?lang=en", waitFor("the support page") { shadowOf(activity).nextStartedActivity }.dataString)
        tapText(text(R.string.receive_crypto_back))
        waitUntil("the wallet tab again") { activity.screens().none { it is ReceiveCryptoFragment } && "28500 USD" in texts() }
    }

}
