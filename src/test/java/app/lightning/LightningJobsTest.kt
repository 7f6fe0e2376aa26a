package app.lightning

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.User
import backend.currentScreen
import backend.imageDescriptions
import backend.latestToast
import backend.screens
import backend.openTab
import backend.startSignedIn
import backend.tapBackArrow
import backend.tapText
import backend.text
import backend.texts
import backend.totp
import backend.typeInto
import backend.layOutComposeViews
import backend.waitForScreen
import backend.waitFor
import backend.waitForText
import backend.waitUntil
import com.velravik.data.features.lightning.entities.LightningCreateInvoiceRequestEntity
import com.velravik.data.features.lightning.entities.LightningSendoutRequestEntity
import com.velravik.features.lightning.receive.LightningCreateInvoiceFragment
import com.velravik.features.lightning.sendout.address.LightningSendoutAddressFragment
import com.velravik.features.lightning.sendout.amount.LightningSendoutAmountFragment
import com.velravik.features.lightning.transaction.deposit.LightningDepositFragment
import com.velravik.features.lightning.transaction.details.LightningTransactionDetailsFragment
import com.velravik.features.lightning.transactions.LightningTransactionsFragment
import com.velravik.wallet.MainActivity
import com.velravik.wallet.R
import com.velravik.wallet.feature.main.MainFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/**
 * The Lightning jobs of a signed-in user, from the wallet tab by taps: an invoice that another user
 * pays while its screen is open, two invoices paid with a return to the wallet tab after each, a
 * payment past the balance that the backend refuses, a wrong passcode (authenticator code or password) refused on its field, one's
 * own invoice refused, and the Lightning history with its filters (each chip shows its word), a payment's details and its back arrow.
 */
@RunWith(RobolectricTestRunner::class)
class LightningJobsTest {
    private val backend = Backend().apply { start() }
    private val bo = User(backend.newId(), "bo@example.com", "bo", "Secret-456")

    @After
    fun stop() = backend.stop()

    private fun format(id: Int, vararg args: Any) = ApplicationProvider.getApplicationContext<Application>().getString(id, *args)

    private fun plain(value: BigDecimal) = value.stripTrailingZeros().toPlainString()

    /**
     * Ana, signed in with [btc] deposited on her balance (no deposit without) and bo (another user) with 0.01, on the wallet tab;
     * with a [secret], her withdrawals take its authenticator code.
     */
    private fun anaOnTheWalletTab(btc: String? = null, secret: String? = null): MainActivity {
        backend.users += bo
        backend.deposit("bo", "BTC", "0.01")
        val ana = User(backend.newId(), "ana@example.com", "ana", "Secret-123").apply { secret?.let { twoFa["withdrawal"] = "ga"; gaSecret = it } }
        val activity = backend.startSignedIn(ana)
        btc?.let { backend.deposit("ana", "BTC", it) }
        activity.openTab(R.id.navWallet)
        return activity
    }

    /** Waits until the main screen is back, on the wallet tab (its item selected, its BTC row's Lightning button shown). */
    private fun MainActivity.waitForTheWalletTab() = waitUntil("the wallet tab") {
        screens().any { it is MainFragment && it.isResumed && it.requireView().findViewById<View>(R.id.navWallet).isSelected } &&
            text(R.string.lightning_network_picker_lightning) in texts()
    }

    /** [view] and every view inside it. */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.children?.toList().orEmpty().flatMap(::views))

    /** The width in px of the Compose text [label] drawn in [activity] (0 where the finger finds no word to tap). */
    private fun drawnWidth(activity: MainActivity, label: String): Int {
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
        return views(activity.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }.size.width
    }

    /** Types [text] into the field [label], and waits until the field shows it (the passcode as its dots), laid out. */
    private fun type(label: String, text: String) {
        typeInto(label, text)
        waitForText(if (label == format(R.string.lightning_sendout_amount_passcode)) "•".repeat(text.length) else text)
        layOutComposeViews()
    }

    /** The BTC row's Lightning button, then [direction] (send or receive) in the sheet it opens. */
    private fun openLightning(direction: Int) {
        tapText(text(R.string.lightning_network_picker_lightning))
        tapText(text(direction))
    }

    /** Ana, from the wallet tab, on the Lightning invoice screen (the BTC row's receive) with [btc] typed as its amount. */
    private fun anaOnTheInvoiceScreen(btc: String): MainActivity {
        val activity = anaOnTheWalletTab()
        openLightning(R.string.wallet2_convert_dialog_transfer_receive)
        activity.waitForScreen<LightningCreateInvoiceFragment>()
        type(format(R.string.lightning_invoice_amount, "BTC"), btc)
        return activity
    }

    /** [user], signed in on another device, posts [body] to the stand-in's [path] as the app does. */
    private fun <T : Any> post(user: User, path: String, body: T) {
        val token = "token-${user.username}".also { backend.accessTokens[it] = user }
        val json = backend.moshi.adapter(body.javaClass).toJson(body)
        OkHttpClient().newCall(Request.Builder().url(backend.url(path)).header("Authorization", "Bearer $token")
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { assertEquals(200, it.code) }
    }

    /** [user] creates an invoice of [btc] (any amount the payer types where null) with [memo]; returns its text. */
    private fun invoice(user: User, btc: String?, memo: String): String {
        post(user, "/mobile/v2/lightning/invoices", LightningCreateInvoiceRequestEntity("BTC", btc, null, null, memo))
        return backend.invoices.last().text
    }

    private fun pay(user: User, invoice: String) =
        post(user, "/mobile/v2/lightning/sendout", LightningSendoutRequestEntity(invoice, "BTC", "0", user.password))

    @Test
    fun invoiceIsCreatedShowsItsQrCodeAndTimeLeftAndIsPaidWhileItsScreenIsOpen() {
        val activity = anaOnTheInvoiceScreen("0.001")
        type(text(R.string.lightning_invoice_memo), "coffee")
        tapText(text(R.string.lightning_invoice_create))

        // The invoice shows as its text and as a QR code that another wallet scans, with the time
        // left of its hour to pay it.
        val screen = activity.waitForScreen<LightningDepositFragment>()
        val invoice = waitFor("the invoice") { backend.invoices.singleOrNull() }
        assertEquals(listOf("coffee", "0.001"), listOf(invoice.memo, plain(invoice.btc!!)))
        waitForText(invoice.text)
        waitUntil("the invoice's QR code") { "BTC" in imageDescriptions() }
        val left = waitFor("the time left") {
            texts().firstNotNullOfOrNull { Regex("Expires in (\\d+):(\\d\\d)").matchEntire(it) }
        }.groupValues.let { it[1].toInt() * 60 + it[2].toInt() }
        assertTrue("$left s left", left in 3590..3600)

        pay(bo, invoice.text)
        waitUntil("the payment") { plain(backend.user("ana").balance("BTC")) == "0.001" }
        assertEquals(screen, activity.currentScreen())
    }

    @Test
    fun aDepositThatFailsToLoadShowsItsErrorAndTryAgainLoadsIt() {
        val activity = anaOnTheInvoiceScreen("0.002")
        backend.unavailable += "/mobile/v2/lightning/deposits"
        tapText(text(R.string.lightning_invoice_create))
        activity.waitForScreen<LightningDepositFragment>()
        waitForText(text(R.string.something_went_wrong))
        backend.unavailable.clear()
        tapText(text(R.string.try_again))
        waitForText(backend.invoices.single().text)
    }

    @Test
    fun twoInvoicesArePaidAndTheAppReturnsToTheWalletTabAfterEach() {
        val activity = anaOnTheWalletTab("0.01")
        listOf("rent", "tea").forEach { memo ->
            val invoice = invoice(bo, "0.003", memo)
            openLightning(R.string.wallet2_convert_dialog_transfer_send)
            activity.waitForScreen<LightningSendoutAddressFragment>()
            type(text(R.string.lightning_sendout_address_hint), invoice)
            tapText(text(R.string.lightning_sendout_address_continue))
            activity.waitForScreen<LightningSendoutAmountFragment>()
            waitForText(memo)
            type(text(R.string.lightning_sendout_amount_passcode), "Secret-123")
            tapText(text(R.string.lightning_sendout_amount_send))
            activity.waitForTheWalletTab()
            assertEquals("completed", backend.invoices.last().status)
        }
        assertEquals("0.004", plain(backend.user("ana").balance("BTC")))
        assertEquals("0.016", plain(bo.balance("BTC")))
    }

    /** An invoice of no amount, paid with more than the balance: the backend refuses and the app says how much can be sent. */
    @Test
    fun aPaymentPastTheBalanceShowsTheNotEnoughFundsMessage() {
        val activity = anaOnTheWalletTab("0.01")
        val invoice = invoice(bo, null, "gift")
        openLightning(R.string.wallet2_convert_dialog_transfer_send)
        activity.waitForScreen<LightningSendoutAddressFragment>()
        type(text(R.string.lightning_sendout_address_hint), invoice)
        tapText(text(R.string.lightning_sendout_address_continue))
        activity.waitForScreen<LightningSendoutAmountFragment>()
        type("BTC", "0.02")
        type(text(R.string.lightning_sendout_amount_passcode), "Secret-123")
        tapText(text(R.string.lightning_sendout_amount_send))
        val message = format(R.string.g0_txt_insufficient_balance_description, "0.01")
        waitForText(message)
        // The banner's title, above its message, names an error.
        assertEquals("Error", texts().let { it[it.indexOf(message) - 1] })
        assertEquals("0.01", plain(backend.user("ana").balance("BTC")))
        assertEquals("pending", backend.invoices.last().status)
    }

    /** Ana's only payments are Lightning ones: her wallet tab's list still holds the history's button. */
    @Test
    fun historyListsEachPaymentOnceFiltersOpensADetailAndGoesBack() {
        val activity = anaOnTheWalletTab()
        val ana = backend.user("ana")
        pay(bo, invoice(ana, "0.004", "tea"))
        pay(ana, invoice(bo, "0.003", "rent"))
        invoice(ana, "0.005", "open")
        // The button sits below the assets and the buy banner: the list is scrolled down to it.
        val list = views(activity.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is ConcatAdapter }
        waitUntil("the history's button") {
            val adapter = list.adapter as ConcatAdapter
            list.scrollToPosition(adapter.itemCount - adapter.adapters.last().itemCount)
            text(R.string.wallet_lightning_history) in texts()
        }
        tapText(text(R.string.wallet_lightning_history))
        activity.waitForScreen<LightningTransactionsFragment>()

        fun rows() = texts().filter { it.matches(Regex("(DEPOSIT|SENDOUT) [A-Z]+")) }
        waitUntil("the payments") { rows().isNotEmpty() }
        assertEquals(listOf("SENDOUT COMPLETED", "DEPOSIT COMPLETED", "DEPOSIT PENDING"), rows())
        layOutComposeViews()
        listOf("ALL", "DEPOSIT", "SENDOUT").forEach { chip -> assertTrue("the chip $chip shows its word", drawnWidth(activity, chip) > 0) }
        tapText("SENDOUT")
        waitUntil("the sent payments") { rows() == listOf("SENDOUT COMPLETED") }
        tapText("DEPOSIT")
        waitUntil("the deposits") { rows() == listOf("DEPOSIT COMPLETED", "DEPOSIT PENDING") }
        tapText("ALL")
        waitUntil("all payments") { rows().size == 3 }

        tapText("SENDOUT COMPLETED")
        activity.waitForScreen<LightningTransactionDetailsFragment>()
        waitForText("rent")
        tapText(text(R.string.back))
        activity.waitForScreen<LightningTransactionsFragment>()
        tapBackArrow()
        activity.waitForTheWalletTab()
    }

    /** From the wallet tab: the BTC row's Lightning send, with [invoice] pasted as the address and Continue tapped. */
    private fun pasteInvoice(activity: MainActivity, invoice: String) {
        openLightning(R.string.wallet2_convert_dialog_transfer_send)
        activity.waitForScreen<LightningSendoutAddressFragment>()
        type(text(R.string.lightning_sendout_address_hint), invoice)
        tapText(text(R.string.lightning_sendout_address_continue))
    }

    /**
     * Ana (with 0.01 BTC) pays bo's invoice of 0.003: [wrong] as the passcode shows [message] on its field and pays nothing,
     * then [right] pays and the app returns to the wallet tab.
     */
    private fun wrongThenRightPasscode(activity: MainActivity, wrong: String, message: Int, right: () -> String) {
        pasteInvoice(activity, invoice(bo, "0.003", "rent"))
        activity.waitForScreen<LightningSendoutAmountFragment>()
        type(text(R.string.lightning_sendout_amount_passcode), wrong)
        tapText(text(R.string.lightning_sendout_amount_send))
        waitForText(text(message))
        assertEquals("pending" to "0.01", backend.invoices.last().status to plain(backend.user("ana").balance("BTC")))
        type(text(R.string.lightning_sendout_amount_passcode), right())
        tapText(text(R.string.lightning_sendout_amount_send))
        activity.waitForTheWalletTab()
        assertEquals("completed" to "0.007", backend.invoices.last().status to plain(backend.user("ana").balance("BTC")))
    }

    @Test
    fun aWrongAuthenticatorCodeShowsTheAppsMessageOnThePasscodeFieldAndTheRightOnePays() {
        val secret = "JBSWY3DPEHPK3PXP"
        val activity = anaOnTheWalletTab("0.01", secret)
        wrongThenRightPasscode(activity, if (totp(secret) == "000000") "111111" else "000000", R.string.g0_txt_invalid_2fa_code) { totp(secret) }
    }

    @Test
    fun withoutTwoFactorAWrongPasswordIsRefusedAndTheRightOnePays() {
        wrongThenRightPasscode(anaOnTheWalletTab("0.01"), "Wrong-123", R.string.g0_txt_invalid_password) { "Secret-123" }
    }

    @Test
    fun payingOnesOwnInvoiceIsRefusedWithTheAppsMessage() {
        val activity = anaOnTheWalletTab("0.01")
        pasteInvoice(activity, invoice(backend.user("ana"), "0.001", "self"))
        assertEquals(text(R.string.lightning_sendout_error_self_payment), waitFor("the refusal") { latestToast() })
        assertTrue(activity.currentScreen() is LightningSendoutAddressFragment)
        assertEquals("pending", backend.invoices.last().status)
    }
}
