package hedging.convert

import android.widget.TextView
import backend.Backend
import backend.User
import backend.latestToast
import backend.openTab
import backend.startSignedIn
import backend.tapText
import backend.tapView
import backend.text
import backend.texts
import backend.typeIntoView
import backend.waitFor
import backend.waitForText
import backend.waitUntil
import com.velravik.wallet.MainActivity
import com.velravik.wallet.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/**
 * Converting between two of the user's coins from the wallet menu's Convert: the screen shows the
 * backend's rate (through its PubNub rate channel), and the typed amount leaves the from balance and
 * arrives in the to balance at that rate; amounts past the balance are refused.
 */
@RunWith(RobolectricTestRunner::class)
class ConvertJobTest {
    private val backend = Backend().apply { start() }
    private val user = User(backend.newId(), "ana@example.com", "ana", "Secret-123").also { backend.users += it }

    @After
    fun stop() = backend.stop()

    /** Ana with 0.375 BTC, signed in by the screens, on the convert screen that the BTC row's menu opens, once it shows the rate. */
    private fun onConvertScreen(): MainActivity {
        backend.deposit("ana", "BTC", "0.375")
        val activity = backend.startSignedIn(user)
        activity.openTab(R.id.navWallet)
        waitForText("0.375 BTC")
        activity.tapView(R.id.secondImage)
        tapText("Convert BTC")
        waitForText("BTC to USDT")
        waitForText("1 BTC = 60000 USDT")
        return activity
    }

    @Test
    fun convertingMovesTheBalancesAtTheBackendsRate() {
        val activity = onConvertScreen()
        // The fields and buttons say what they are; no placeholder words show.
        assertTrue(texts().containsAll(listOf(R.string.hedging_convert_amount, R.string.hedging_convert_receive, R.string.hedging_convert_swap,
            R.string.hedging_transactions_title, R.string.hedging_convert_details, R.string.hedging_calculator_title, R.string.hedging_settings_title).map(::text)))
        assertTrue(listOf("Tv edit estimated rate", "Tv tos", "Next").none { it in texts() })
        activity.typeIntoView(R.id.et_amount, "0.0169")
        // The amount to receive is what lands: 0.0169 * 60000 as a Double is 1013.9999999999999, not 1013.999999.
        val toReceive = waitFor("the amount to receive") { activity.findViewById<TextView>(R.id.et_amount_receive).text.toString().ifEmpty { null } }
        assertEquals("1014", toReceive)
        activity.tapView(R.id.slider)
        waitUntil("the conversion") { user.balance("USDT").signum() > 0 }
        assertEquals(0, BigDecimal("0.3581").compareTo(user.balance("BTC")))
        assertEquals(0, BigDecimal(toReceive).compareTo(user.balance("USDT")))
    }

    @Test
    fun anAmountPastTheBalanceIsRefusedWithItsLimit() {
        val activity = onConvertScreen()
        activity.typeIntoView(R.id.et_amount, "0.5")
        waitForText(text(R.string.hedging_limit_exceeded).format("0.375", "BTC"))
        // Spent elsewhere after the screen loaded the balance: the backend refuses the order.
        activity.typeIntoView(R.id.et_amount, "0.25")
        waitUntil("the limit text gone") { texts().none { it.startsWith("The most you can convert") } }
        user.balances["BTC"] = BigDecimal("0.1")
        activity.tapView(R.id.slider)
        waitUntil("the refusal") { "Not enough BTC to convert" in texts() || latestToast() == text(R.string.something_went_wrong) }
        assertEquals(0, BigDecimal("0.1").compareTo(user.balance("BTC")))
        assertEquals(0, user.balance("USDT").signum())
    }

    /** A conversion that the backend refuses opens the error screen with its reason, whose Back leaves for the wallet tab. */
    @Test
    fun aRefusedConversionShowsItsReasonOnTheErrorScreen() {
        val activity = onConvertScreen()
        activity.typeIntoView(R.id.et_amount, "0.25")
        waitForText("15000")
        user.balances["BTC"] = BigDecimal("0.1")
        activity.tapView(R.id.slider)
        waitForText("Not enough BTC to convert")
        activity.tapView(R.id.btnBack)
        waitForText("1 BTC \u2248 60000 USD")
    }
}
