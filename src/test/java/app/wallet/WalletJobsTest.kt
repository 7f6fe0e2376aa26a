package app.wallet

import backend.loginThroughGraph
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import app.feedback.viewmodel.WalletReceiveAddressFragment
import backend.openTab
import backend.startSignedIn
import backend.tapText
import backend.tapView
import backend.text
import backend.texts
import backend.waitFor
import backend.waitForScreen
import backend.waitForText
import backend.waitUntil
import backend.latestToast
import backend.idleFor
import android.view.View
import android.content.pm.PackageManager
import android.widget.EditText
import com.velravik.featurewallet.sendout.send.views.EnterAmountView
import com.velravik.features.wallet.details.WalletAssetDetailsFragment
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.beneficiary2.BeneficiaryCallback
import app.beneficiary2.BeneficiaryDetailsFragment
import app.beneficiary2.CustodianModel
import app.beneficiary2.SelectCustodianFragment
import android.widget.RadioButton
import app.beneficiary2.ValidationSuccess
import sendout4.SendoutFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.blockchain.BlockchainType
import app.component.ComponentFactory
import app.convert.result.CallbackResult
import app.convert.state.SuccessResult
import app.injection.FragmentComponentProvider
import app.injection.RootComponent
import app.model.bundles.DataBundle
import app.domain.filter.TransactionFilter
import app.lightning.SetSelectedFilter
import com.velravik.data.features.lightning.entities.LightningCreateInvoiceRequestEntity
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.AppInitializer
import app.cards.TradesFragment
import app.orders.OrderStatus
import app.trades.api.TradesApi
import backend.completeTrade
import backend.postOffer
import com.velravik.data.features.trades.entities.StartTradeRequestEntity
import com.velravik.wallet.MainActivity
import com.velravik.coreapplication.webview.WebViewFragment
import com.velravik.coreapplication.webview.WebViewHostFragment
import com.velravik.wallet.OneSignalInitializer
import retrofit2.Retrofit
import trades.StartTradeFlow
import backend.Backend
import backend.signIn
import backend.freshComposeDispatcher
import backend.User
import com.velravik.data.features.lightning.entities.LightningSendoutRequestEntity
import com.velravik.wallet.R
import com.velravik.wallet.VelravikApplication
import container.Container
import deposits.DepositRepository
import aggregation.CurrencyLimitFlow
import app.transactions.LightningTransaction
import app.transactions.Transaction
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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
import app.receive.CopyAddressClicked
import app.receive.ReceiveCryptoState
import app.ui4.SerializableCompat
import com.velravik.features.receive.ReceiveCryptoFragment
import com.velravik.navigation.args.ReceiveCryptoArgs
import app.filter.SetSelectedFilter as SetWalletFilter
import app.wallet.transactions.TransactionFilter as WalletFilter
import app.wallet.transactions.WalletTransactions
import com.velravik.features.wallet.transactions.list.TransactionsFragment as WalletTransactionsFragment
import com.velravik.features.qrcode.QrCodeScannerFragment
import com.velravik.features.lightning.sendout.address.LightningSendoutAddressFragment
import lightning.sendout.LightningSendoutAction

/**
 * The wallet jobs of a signed-in user, through the view models that the screens' injectors hand in
 * (RootComponent's view-model factory) against the stand-in backend: the wallet home's balances,
 * a send to another user's address with its confirm step, and a Lightning invoice that another
 * user pays.
 */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {
    private val backend = Backend().apply { start() }

    @After
    fun stop() = backend.stop()

    /**
     * Signs [email] in as the sign-in screen does and returns the graph the screens are injected from.
     * The graph lives in statics that outlive each test's app, and the app's start built it before the
     * base-URL setting could point at this backend: it is dropped and built again, as the next start would.
     */
    private fun signIn(email: String, name: String): RootComponent {
        backend.pointApp(ApplicationProvider.getApplicationContext<VelravikApplication>())
        Container::class.java.getDeclaredField("appComponent").apply { isAccessible = true }.set(Container.instance, null)
        val built = supply.Provider::class.java.getDeclaredField("component").apply { isAccessible = true }
        listOf(ComponentFactory.instance, FragmentComponentProvider.instance).forEach { built.set(it, null) }
        backend.users += User(backend.newId(), email, name, "Secret-123")
        return loginThroughGraph(email, "Secret-123")
    }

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
        // The toolbar's eye hides every amount, and a second tap shows them again.
        activity.tapView(R.id.toolbar_icon_view)
        waitUntil("the amounts hidden") { "0.375 BTC" !in texts() && text(R.string.hidden_balance) in texts() }
        assertTrue("2 ETH" !in texts())
        activity.tapView(R.id.toolbar_icon_view)
        waitForText("2 ETH")
    }

    @Test
    fun assetRowOpensItsDetailsWithItsLatestTransactions() {
        val activity = onWalletTab()
        tapText("0.375 BTC")
        activity.waitForScreen<WalletAssetDetailsFragment>()
        waitForText("RECEIVED 0.375 BTC")
        assertTrue(texts().none { "ETH" in it })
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
    }

    /** Ana on the send screen that the BTC row's menu opens, once it shows her balance; Bo holds a BTC address, which is returned. */
    private fun onSendScreen(): Pair<MainActivity, String> {
        val bo = User(backend.newId(), "bo@example.com", "bo", "Secret-456").also { backend.users += it }
        bo.addresses["BTC"] = mutableListOf("bc" + backend.token(16) to 1L)
        // The phone has a camera, which the screen's QR reader needs.
        shadowOf(ApplicationProvider.getApplicationContext<VelravikApplication>().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        val activity = onWalletTab()
        activity.tapView(R.id.secondImage)
        tapText("Send BTC")
        waitForText("\u2248 22500 USD")
        return activity to bo.addresses.getValue("BTC")[0].first
    }

    /** Types into [field] as a user does: the tap focuses it first. */
    private fun type(field: EditText, text: String) = field.apply { requestFocus() }.setText(text)

    /** Switches the amount to BTC (the field then shows the last converted value) and types [amount]. */
    private fun MainActivity.typeAmountInBtc(amount: String) {
        tapView(R.id.cryptoButton)
        val field = (findViewById<View>(R.id.amountInput) as EnterAmountView).binding.amountInput
        waitUntil("the amount in BTC") { field.text.toString() == "0.0" }
        idleFor(600)
        type(field, amount)
    }

    /** The menu's Send: an address and an amount in BTC, the review, its confirmation and the success screen. */
    @Test
    fun sendingToAnotherUsersAddressMovesBothBalances() {
        val (activity, address) = onSendScreen()
        type(activity.findViewById(R.id.radioContactEditText), address)
        activity.typeAmountInBtc("0.1")
        idleFor(1500)  // the address's recipient is checked meanwhile
        activity.tapView(R.id.btnSend)
        activity.tapView(R.id.fragment_sendout_confirmation_confirm_button)
        waitUntil("the success screen") { activity.findViewById<View>(R.id.fragment_sendout_confirmation_confirm_button) == null && "0.1 BTC" in texts() }
        assertEquals("0.275", plain(backend.user("ana").balance("BTC")))
        assertEquals("0.1", plain(backend.user("bo").balance("BTC")))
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
        tapText(text(R.string.beneficiary_account_type_company))
        screen.binding.text.textInputLayout.editText!!.setText("Acme Ltd")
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

    /** Ana signed in, and Bo, another user, who calls the backend with his own token; both hold 0.01 BTC. */
    private fun anaAndBo(): Pair<RootComponent, DepositRepository> {
        val root = signIn("ana@example.com", "ana")
        backend.deposit("ana", "BTC", "0.01")
        backend.users += User(backend.newId(), "bo@example.com", "bo", "Secret-456")
        backend.deposit("bo", "BTC", "0.01")
        backend.accessTokens["bo-token"] = backend.user("bo")
        return root to root.providerWrapper.get() as DepositRepository
    }

    private fun asBo(path: String, body: Any) = OkHttpClient().newCall(Request.Builder().url(backend.url(path)).header("Authorization", "Bearer bo-token")
        .post(backend.moshi.adapter(body.javaClass).toJson(body).toRequestBody("application/json".toMediaType())).build()).execute().use { assertEquals(200, it.code) }

    /** Ana's Lightning invoice of [amount] BTC, made through the app's DepositRepository. */
    private fun DepositRepository.invoice(amount: String, memo: String) =
        runBlocking { createInvoice(LightningCreateInvoiceRequestEntity("BTC", amount, null, null, memo)).first() }

    /**
     * The wallet asset screen's latest transactions (the graph's CurrencyLimitFlow, as
     * WalletAssetDetailsViewModel loads them): a paid Lightning deposit is one completed row, an
     * open invoice one pending row, beside an on-chain deposit.
     */
    @Test
    fun assetScreenListsAPaidLightningDepositOnceBesideAnOpenInvoice() {
        val (root, deposits) = anaAndBo()
        asBo("/mobile/v2/lightning/sendout", LightningSendoutRequestEntity(deposits.invoice("0.001", "coffee"), "BTC", "0.001", ""))
        deposits.invoice("0.002", "tea")

        val rows = runBlocking { (root.configProvider.get() as CurrencyLimitFlow).latestTransactions("BTC") }.map {
            when (it) {
                is LightningTransaction -> "LIGHTNING ${it.item.type} ${it.item.status} ${plain(it.item.cryptoAmount)}"
                else -> (it as Transaction).item.let { tx -> "WALLET ${tx.type} ${plain(tx.cryptoAmount)}" }
            }
        }
        assertEquals(listOf("LIGHTNING DEPOSIT COMPLETED 0.001", "LIGHTNING DEPOSIT PENDING 0.002", "WALLET RECEIVED 0.01"), rows.sorted())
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
        val api = (root.appComponent.retrofitProvider.get() as Retrofit).create(TradesApi::class.java)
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
     * Ana (holding 0.01 BTC) on the Lightning send-out address screen in the activity's navigation
     * host, with the fragments' injector over her graph as the application's start sets it.
     */
    private fun onLightningSendoutAddress(block: (RootComponent, NavHostFragment, LightningSendoutAddressFragment) -> Unit) {
        val (root, _) = anaAndBo()
        ApplicationProvider.getApplicationContext<VelravikApplication>().appComponent = root.createFragmentFactories()
        freshComposeDispatcher()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val host = controller.get().supportFragmentManager.findFragmentById(2131362827) as NavHostFragment
            host.navController.navigate(R.id.lightningSendoutAddressFragment, bundleOf("bitcoinBalance" to "0.01"))
            block(root, host, await { host.childFragmentManager.primaryNavigationFragment as? LightningSendoutAddressFragment })
        }
    }

    /**
     * The QR scanner opened from the Lightning send-out address screen (a decoded text handed to it,
     * no camera here): the scanned invoice fills the address field and the scanner closes.
     */
    @Test
    fun scannedInvoiceFillsTheLightningAddressField() = onLightningSendoutAddress { _, host, address ->
        address.viewModel.sendIntent(LightningSendoutAction.SCAN_QR)
        val scanner = await { host.childFragmentManager.primaryNavigationFragment as? QrCodeScannerFragment }
        QrCodeScannerFragment::class.java.getDeclaredMethod("onQrDetected", String::class.java).apply { isAccessible = true }
            .invoke(scanner, "lightning:lnbc42")
        await { address.viewModel.uiState.value.address.value.ifEmpty { null } }
        assertEquals("lnbc42", address.viewModel.uiState.value.address.value)
        assertEquals(R.id.lightningSendoutAddressFragment, host.navController.currentDestination!!.id)
    }

    /**
     * The wallet's transactions screen of one coin, in the activity's navigation host (its wallet
     * list, the filters' view model): the coin's transactions, newest first, and the sent filter
     * keeps the send.
     */
    @Test
    fun walletTransactionsScreenListsTheCoinsTransactionsAndFiltersTheSent() {
        val root = signIn("ana@example.com", "ana")
        backend.deposit("ana", "BTC", "0.5")
        backend.deposit("ana", "ETH", "1")
        backend.users += User(backend.newId(), "bo@example.com", "bo", "Secret-456")
        backend.transfer(backend.user("ana"), backend.user("bo"), "BTC", BigDecimal("0.1"), BigDecimal.ZERO, null)
        ApplicationProvider.getApplicationContext<VelravikApplication>().appComponent = root.createFragmentFactories()
        freshComposeDispatcher()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val host = controller.get().supportFragmentManager.findFragmentById(2131362827) as NavHostFragment
            host.navController.navigate(R.id.walletTransactions, bundleOf("currencyCode" to "BTC", "currencyName" to "Bitcoin"))
            val screen = await { host.childFragmentManager.primaryNavigationFragment as? WalletTransactionsFragment }
            val list = screen.filtersViewModelDelegate.value
            list.viewModelScope.launch { list.uiState.collect {} }
            fun rows(filter: WalletFilter) = await {
                list.uiState.value.takeIf { it.filter == filter }?.let { (it.primary as? SuccessResult)?.data as WalletTransactions? }
            }.rawTransactions.map { "${it.type} ${plain(it.cryptoAmount)}" }
            assertEquals(listOf("SENT 0.1", "RECEIVED 0.5"), rows(WalletFilter.ALL))
            list.sendIntent(SetWalletFilter(WalletFilter.SENT))
            assertEquals(listOf("SENT 0.1"), rows(WalletFilter.SENT))
        }
    }

    /**
     * The receive screen of a coin on a chain, opened with its arguments as its deep link carries
     * them: it shows the address that the backend made, and copy puts it on the clipboard.
     */
    @Test
    fun receiveScreenShowsANewAddressAndCopiesIt() {
        val root = signIn("ana@example.com", "ana")
        ApplicationProvider.getApplicationContext<VelravikApplication>().appComponent = root.createFragmentFactories()
        freshComposeDispatcher()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val host = controller.get().supportFragmentManager.findFragmentById(2131362827) as NavHostFragment
            val args = SerializableCompat.encode(ReceiveCryptoArgs("BTC", BlockchainType.BTC_MAINNET))
            host.navController.navigate(R.id.receiveCrypto, bundleOf("args" to args))
            val screen = await { host.childFragmentManager.primaryNavigationFragment as? ReceiveCryptoFragment }
            val address = await { ((screen.viewModel.uiState.value as ReceiveCryptoState).result as? SuccessResult)?.data as String? }
            assertEquals(listOf(address to 1L), backend.user("ana").addresses["BTC"])
            screen.viewModel.sendIntent(CopyAddressClicked)
            val clipboard = controller.get().getSystemService(ClipboardManager::class.java)
            assertEquals(address, await { clipboard.primaryClip?.getItemAt(0)?.text?.toString() })
        }
    }

}
