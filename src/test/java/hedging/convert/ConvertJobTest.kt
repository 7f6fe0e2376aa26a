package hedging.convert

import backend.awaitOnMainLooper
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.errors.LocaleFactory
import app.errors.RequestFactory
import app.injection.FragmentComponentProvider
import app.injection.RootComponent
import backend.Backend
import backend.User
import com.velravik.featurewallet.hedging.convert.HedgingArgsData
import com.velravik.wallet.MainActivity
import com.velravik.wallet.VelravikApplication
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.math.MathContext

/**
 * Converting between two of the user's coins on the convert screen, injected by the app's graph:
 * the typed amount leaves the from balance and arrives in the to balance at the backend's rate.
 */
@RunWith(RobolectricTestRunner::class)
class ConvertJobTest {
    private val backend = Backend().apply { start() }
    private val user = User(backend.newId(), "ana@example.com", "ana", "Secret-123")

    /** Runs what the closed screen left on the main looper, so that Compose's one main dispatcher is not left stalled. */
    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        backend.stop()
    }

    private fun <T> await(value: () -> T?): T = awaitOnMainLooper(tries = 1500, value = value)

    /** Signs the user in with 1 BTC and opens the convert screen from BTC to ETH with 0.5 entered; then runs [steps]. */
    private fun onConvertScreenWithHalfABitcoin(steps: (HedgingConvertFragment, HedgingConvertViewModel) -> Unit) {
        backend.pointApp(ApplicationProvider.getApplicationContext<VelravikApplication>())
        backend.users += user
        user.balances["BTC"] = BigDecimal("1")
        val root = FragmentComponentProvider.instance.component() as RootComponent
        runBlocking { (LocaleFactory(root.pairFactory, 0).get() as RequestFactory).login2FA(user.email, user.password, null, null, null, null, null) }
        // The currencies that the wallets are named from, as the splash screen loads them at the start.
        runBlocking { root.appComponent.taxonomyProvider.get().observeTaxonomies().toList() }

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val screen = HedgingConvertFragment()
            screen.data = HedgingArgsData("BTC", "ETH")
            controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
            val viewModel = screen.viewModel
            await { viewModel.wallets?.takeIf { it.isNotEmpty() } }

            viewModel.onAmountChanged("0.5")
            steps(screen, viewModel)
        }
    }

    @Test
    fun convertingMovesTheBalancesAtTheBackendsRate() {
        onConvertScreenWithHalfABitcoin { screen, viewModel ->
            ClickAction(screen, 2).invoke()

            val result = await { viewModel.triggeredEvent }
            val received = BigDecimal("0.5").multiply(backend.usdPrice("BTC")).divide(backend.usdPrice("ETH"), MathContext.DECIMAL64)
            assertEquals(0, BigDecimal("0.5").compareTo(user.balance("BTC")))
            assertEquals(0, received.compareTo(user.balance("ETH")))
            assertEquals(received.toDouble(), result.toAmount!!, 1e-9)
        }
    }

    @Test
    fun aConversionThatTheBackendRefusesLeavesTheBalancesAndReportsIt() {
        onConvertScreenWithHalfABitcoin { screen, viewModel ->
            // Spent elsewhere after the screen loaded the balance: the backend refuses the order.
            user.balances["BTC"] = BigDecimal("0.1")
            ClickAction(screen, 2).invoke()

            assertEquals(ConversionError, await { viewModel.uiEventLiveData.value?.takeIf { it == ConversionError } })
            assertEquals(null, viewModel.triggeredEvent)
            assertEquals(0, BigDecimal("0.1").compareTo(user.balance("BTC")))
            assertEquals(0, BigDecimal.ZERO.compareTo(user.balance("ETH")))
        }
    }
}
