package app.wallet

import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import app.config.FingerprintStatus
import app.core.AppRegistry
import app.events.SelectWalletFragment
import app.events.SelectWalletState
import app.convert.state.SuccessResult
import app.feedback.viewmodel.WalletReceiveAddressFragment
import app.filter.ui.TradesHostFragment
import app.wallet.action.WalletFragment
import backend.Backend
import backend.Trade
import backend.User
import backend.openTab
import backend.postOffer
import backend.startSignedIn
import backend.tapText
import backend.text
import backend.texts
import backend.waitFor
import backend.waitForScreen
import backend.waitForText
import backend.waitUntil
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.velravik.coreapplication.webview.WebViewFragment
import com.velravik.coreapplication.webview.WebViewHostFragment
import com.velravik.features.wallet.details.WalletAssetDetailsFragment
import com.velravik.features.wallet.transactions.details.WalletTransactionDetailsFragment
import com.velravik.wallet.MainActivity
import com.velravik.wallet.R
import com.velravik.wallet.VelravikApplication
import com.velravik.wallet.feature.account.AccountFragment
import com.velravik.wallet.feature.main.MainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.math.BigDecimal

/**
 * The redesigned wallet, that the main screen's wallet tab shows with the remote config's
 * android_wallet_new on: the user's coins and total, hidden and shown, a coin's and a transaction's
 * screens, the quick actions for a picked coin, its links and its active trades.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class RedesignedWalletJobTest {
    private val backend = Backend().apply { start() }

    @After
    fun stop() = backend.stop()

    /**
     * Ana (verified, 0.375 BTC on one address and 2 ETH), signed in by the screens, with the flag
     * on as the remote config sets it, on the wallet tab once her coins show.
     */
    private fun onRedesignedWallet(setUp: (User) -> Unit = {}): MainActivity {
        val ana = User(backend.newId(), "ana@example.com", "ana", "Secret-123").also { backend.users += it }
        ana.kyc["id"] = "verified"
        ana.addresses["BTC"] = mutableListOf("bc1" + backend.token(16) to 1L)
        setUp(ana)
        backend.deposit("ana", "BTC", "0.375")
        backend.deposit("ana", "ETH", "2")
        val activity = backend.startSignedIn(ana)
        val remoteConfig = AppRegistry.getInstance().get(FingerprintStatus::class.java)
        remoteConfig.forNamespace("firebase").defaultsStore.get().values.put("android_wallet_new", "true")
        assertTrue(activity.openTab(R.id.navWallet) is WalletFragment)
        waitForText("0.375 BTC")
        return activity
    }

    /** The system back, then the wallet tab again once it shows [shown]. */
    private fun MainActivity.backToWallet(shown: String = "0.375 BTC") {
        onBackPressedDispatcher.onBackPressed()
        waitForScreen<MainFragment>()
        waitForText(shown)
    }

    /**
     * The tab lists both coins and the total; a tap on the balance hides them and another shows them;
     * BTC's row opens its asset screen and a transaction its details.
     */
    @Test
    fun walletTabShowsTheCoinsAndTotalHidesThemAndOpensACoinAndATransaction() {
        val activity = onRedesignedWallet()
        waitUntil("both coins and the total") { texts().containsAll(listOf("2 ETH", "28500 USD")) }
        tapText(text(R.string.balance))
        waitUntil("the amounts hidden") { "0.375 BTC" !in texts() && "28500 USD" !in texts() && text(R.string.hidden_balance) in texts() }
        // The latest transactions are below the coins: the list scrolls to their header first. Hidden, they show no amount.
        fun latest() = texts().dropWhile { it != text(R.string.wallet_latest_transactions) }
        waitUntil("the latest transactions") { runCatching { activity.scrollWalletTo(6) }; latest().isNotEmpty() }
        assertTrue(latest().toString(), latest().none { Regex("\\d [A-Z]+$").containsMatchIn(it) })
        tapText(text(R.string.balance))
        waitForText("28500 USD")

        tapText("0.375 BTC")
        activity.waitForScreen<WalletAssetDetailsFragment>()
        activity.backToWallet()

        // Shown again, a row shows its amount, and a tap opens its transaction.
        waitUntil("a transaction's amount") { runCatching { activity.scrollWalletTo(6) }; "2 ETH" in latest() }
        tapText(text(R.string.wallet_transaction_received))
        activity.waitForScreen<WalletTransactionDetailsFragment>()
    }

    /** Scrolls the wallet's list to its item [index], as a swipe would. */
    private fun MainActivity.scrollWalletTo(index: Int) {
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
        views(window.decorView).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
    }

    /** Picks [coin] in the balance picker that a quick action opens, once it lists the balances. */
    private fun MainActivity.pick(coin: String) {
        val picker = waitFor("the balance picker") { supportFragmentManager.fragments.firstNotNullOfOrNull { it as? SelectWalletFragment } }
        waitUntil("its balances") { (picker.viewModel.sharedState.value as SelectWalletState).walletsResult is SuccessResult }
        tapText(coin)
    }

    /**
     * Send, Receive and Convert open their screens for the coin picked; Profile, Security and Support
     * theirs; Active trades the main screen's Trades tab with Ana's trade.
     */
    @Test
    fun quickActionsLinksAndActiveTradesOpenTheirScreens() {
        // The phone has a camera, which the send screen's QR reader needs.
        shadowOf(ApplicationProvider.getApplicationContext<VelravikApplication>().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        var hash = ""
        val activity = onRedesignedWallet { ana ->
            backend.users += User(backend.newId(), "sam@example.com", "sam", "pw-sam")
            backend.deposit("sam", "BTC", "0.5")
            backend.postOffer("sam", "sell", "BTC", "USD", "paypal", "100", "5000")
            hash = "trade-" + backend.token(6)
            backend.trades += Trade(hash, backend.offers.single(), ana, BigDecimal("1200"), BigDecimal("0.02"), System.currentTimeMillis())
        }
        tapText(text(R.string.wallet_asset_send))
        activity.pick("BTC")
        waitForText("\u2248 22500 USD")
        activity.backToWallet()

        tapText(text(R.string.wallet_asset_receive))
        activity.pick("BTC")
        val address = waitFor("a new address") { backend.user("ana").addresses.getValue("BTC").getOrNull(1)?.first }
        waitForText(address)
        // The system back, which the sheet's window takes.
        activity.supportFragmentManager.fragments.filterIsInstance<WalletReceiveAddressFragment>().single().dialog!!.onBackPressed()
        waitUntil("the sheet closed") { address !in texts() }

        tapText(text(R.string.wallet_asset_convert))
        activity.pick("BTC")
        waitForText("BTC to USDT")
        tapText(text(androidx.appcompat.R.string.abc_action_bar_up_description))
        activity.waitForScreen<MainFragment>()
        waitForText("0.375 BTC")

        for (link in listOf(R.string.wallet_profile, R.string.wallet_security)) {
            tapText(text(link))
            activity.waitForScreen<AccountFragment>()
            activity.backToWallet()
        }

        tapText(text(R.string.wallet_active_trades))
        waitUntil("the Trades tab") {
            activity.waitForScreen<MainFragment>().childFragmentManager.findFragmentById(R.id.id_0410) is TradesHostFragment
        }
        waitForText(hash)

        activity.openTab(R.id.navWallet)
        tapText(text(R.string.wallet_asset_support))
        val web = activity.waitForScreen<WebViewHostFragment>()
        val page = (web.childFragmentManager.findFragmentById(R.id.webViewHostContainer) as WebViewFragment).binding.webView
        assertEquals("https://wallet.example/support?lang=en", waitFor("the page") { shadowOf(page).lastLoadedUrl })
    }
}
