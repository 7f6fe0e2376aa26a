package app.wallet

import backend.loginThroughGraph
import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.convert.state.SuccessResult
import app.component.ComponentFactory
import app.errors.LocaleFactory
import app.errors.RequestFactory
import app.factory.LightningInvoiceViewModel
import app.factory.PricingCallbackKind
import app.factory.SetAmount
import app.factory.SetMemo
import app.injection.FragmentComponentProvider
import app.injection.RootComponent
import app.model.bundles.ConfirmationScreenOld
import app.model.bundles.DataBundle
import app.parcelable.ConfirmSendoutCoroutine
import app.parcelable.SendoutConfirmViewModel
import app.wallet.events.ExchangeDirection
import app.wallet2.WalletViewModel
import backend.Backend
import backend.User
import com.velravik.data.features.lightning.entities.LightningSendoutRequestEntity
import com.velravik.wallet.VelravikApplication
import container.Container
import deposits.DepositRepository
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import navcommands.NavPop
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sendout4.SendoutViewModel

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

    @Test
    fun walletHomeShowsTheBackendsBalances() {
        val root = signIn("ana@example.com", "ana")
        backend.deposit("ana", "BTC", "0.25")
        // The currencies that the wallets are named from, as the splash screen loads them at the start.
        runBlocking { root.appComponent.taxonomyProvider.get().observeTaxonomies().toList() }
        val wallet = root.createViewModelFactories().create(WalletViewModel::class.java) as WalletViewModel
        wallet.viewModelScope.launch { wallet.refreshWallets() }

        val btc = await { wallet.walletData.value?.list?.firstOrNull { it.currencyCode == "BTC" } }
        assertEquals("0.25", plain(btc.cryptoBalance))
        assertEquals("15000", plain(btc.fiatBalance))
    }

    @Test
    fun sendingToAnotherUsersAddressMovesBothBalances() {
        val root = signIn("ana@example.com", "ana")
        backend.deposit("ana", "BTC", "0.5")
        backend.users += User(backend.newId(), "bo@example.com", "bo", "Secret-456")
        backend.user("bo").addresses["BTC"] = mutableListOf("bc" + backend.token(16) to 1L)
        val address = backend.user("bo").addresses.getValue("BTC")[0].first
        val factory = root.createViewModelFactories()
        val screens = mutableListOf<Any>()
        (root.dataBundleProvider.get() as DataBundle).second.register { commands -> commands.forEach { (it as? NavPop)?.let { screens += it.spec } } }

        val send = factory.create(SendoutViewModel::class.java) as SendoutViewModel
        send.viewModelScope.launch { send.submitSendout("BTC", address) }
        await { send.balanceLive.value?.currencyCode?.ifEmpty { null } }
        send.startPolling()
        await { send.recipient }
        send.conversionMode = ExchangeDirection.CRYPTO_TO_FIAT
        send.updateAmount(amount = "0.1")
        send.buttonClick()
        val confirmation = await { screens.filterIsInstance<ConfirmationScreenOld>().firstOrNull() }
        assertEquals("0.1", confirmation.confirmModel.totalCrypto)

        // The confirm step, given the review's model as the confirmation screen is.
        val confirm = factory.create(SendoutConfirmViewModel::class.java) as SendoutConfirmViewModel
        confirm.confirmationModel = confirmation.confirmModel
        confirm.confirmFlag = confirmation.isRecipientExternal
        confirm.viewModelScope.launch(block = ConfirmSendoutCoroutine(confirm, confirmation.confirmModel.recipient.wallet, null))
        await { backend.user("bo").balance("BTC").takeIf { it.signum() > 0 } }
        assertEquals("0.4", plain(backend.user("ana").balance("BTC")))
        assertEquals("0.1", plain(backend.user("bo").balance("BTC")))
    }

    @Test
    fun lightningInvoiceShowsItsDepositOncePaid() {
        val root = signIn("ana@example.com", "ana")
        val invoices = root.createViewModelFactories().create(LightningInvoiceViewModel::class.java) as LightningInvoiceViewModel
        await { (invoices.fiatAmountState.value as? SuccessResult)?.data }
        invoices.sendIntent(SetAmount(TextFieldValue("0.001")))
        invoices.sendIntent(SetMemo("coffee"))
        invoices.sendIntent(PricingCallbackKind.first)
        val invoice = await { (invoices.invoiceState.value as? SuccessResult)?.data as? String }

        val deposits = root.providerWrapper.get() as DepositRepository
        assertEquals("pending", runBlocking { deposits.observeDeposit(null, invoice).first() }.list.single().status)

        // Another user of the backend pays the invoice.
        backend.users += User(backend.newId(), "bo@example.com", "bo", "Secret-456")
        backend.deposit("bo", "BTC", "0.01")
        backend.accessTokens["bo-token"] = backend.user("bo")
        val body = backend.moshi.adapter(LightningSendoutRequestEntity::class.java)
            .toJson(LightningSendoutRequestEntity(invoice, "BTC", "0.001", ""))
        OkHttpClient().newCall(Request.Builder().url(backend.url("/mobile/v2/lightning/sendout")).header("Authorization", "Bearer bo-token")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { assertEquals(200, it.code) }

        val paid = runBlocking { deposits.observeDeposit(null, invoice).first() }.list.single()
        assertEquals("completed", paid.status)
        assertEquals("coffee", paid.memo)
        assertEquals("0.001", plain(paid.cryptoAmount))
        assertEquals("0.001", plain(backend.user("ana").balance("BTC")))
    }
}
