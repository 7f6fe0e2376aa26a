package com.velravik.wallet

import app.filter.ui.TradesHostFragment
import app.features.crypto.HomeFragment
import app.marketplace2.OffersScreen
import app.wallet2.WalletFragment
import backend.Backend
import backend.User
import backend.currentScreen
import backend.enterPin
import backend.followStartedActivity
import backend.openTab
import backend.restartApp
import backend.startSignedIn
import backend.tapView
import backend.text
import backend.texts
import backend.waitForScreen
import backend.waitUntil
import com.velravik.features.onboarding.entry.EntryFragment
import com.velravik.features.pin.unlock.PinUnlockFragment
import com.velravik.wallet.feature.account.AccountFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The way in: from MainActivity's start by the screens to the main screen and its tabs, a restart under the PIN, and the sign-out. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val backend = Backend().apply { start() }
    private val ana = User(backend.newId(), "ana@example.com", "ana", "Secret-123").also { backend.users += it }

    @After
    fun stop() = backend.stop()

    @Test
    fun firstStartGoesInByTheScreensToHomeWithTheBalancesAndEachTabOpensByItsItem() {
        backend.deposit("ana", "BTC", "0.25")
        val activity = backend.startSignedIn(ana)

        assertEquals(HomeFragment::class.java, activity.currentScreen()?.javaClass)
        waitUntil("Home's balances") { "0.25 BTC" in texts() }
        val labels = listOf(R.string.nav_home, R.string.nav_trades, R.string.nav_market, R.string.nav_wallet, R.string.nav_settings).map(::text)
        waitUntil("the bottom navigation's labels") { texts().containsAll(labels) }
        for ((item, tab) in listOf(R.id.navMarket to OffersScreen::class.java, R.id.navTrades to TradesHostFragment::class.java,
            R.id.navWallet to WalletFragment::class.java, R.id.navSettings to AccountFragment::class.java, R.id.navHome to HomeFragment::class.java)) {
            assertEquals(tab, activity.openTab(item).javaClass)
        }
    }

    @Test
    fun restartAsksForThePinAndSignOutLandsOnTheEntryForGood() {
        backend.startSignedIn(ana, pin = "2580")

        var activity = backend.restartApp()
        activity.waitForScreen<PinUnlockFragment>()
        enterPin("1111")
        waitUntil("the wrong PIN refused") { text(R.string.pin_unlock_attempts).format(4) in texts() }
        assertTrue(activity.currentScreen() is PinUnlockFragment)
        enterPin("2580")
        activity.waitForScreen<HomeFragment>()

        activity.openTab(R.id.navSettings)
        activity.tapView(R.id.logoutItem)
        // The sign-out restarts the app, which finds no session.
        followStartedActivity().waitForScreen<EntryFragment>()
        assertTrue(backend.accessTokens.isEmpty())
        backend.restartApp().waitForScreen<EntryFragment>()
    }
}
