package app.account

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import backend.User
import backend.enterPin
import backend.idleFor
import backend.latestToast
import backend.notify
import backend.openTab
import backend.screens
import backend.startSignedIn
import backend.tapText
import backend.tapView
import backend.text
import backend.texts
import backend.waitFor
import backend.waitForScreen
import backend.waitForText
import backend.waitUntil
import com.velravik.wallet.MainActivity
import com.velravik.wallet.R
import com.velravik.wallet.feature.account.AccountFragment
import com.velravik.wallet.feature.main.MainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The account screen's jobs for a signed-in user, from MainActivity by the settings tab and the
 * account screen's rows, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val backend = Backend().apply { start() }
    private val user = User(backend.newId(), "ana@example.com", "ana", "Secret-123")

    @After
    fun stop() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) // a process-wide setting
        backend.stop()
    }

    /** Signs in by the screens, then [prepare] changes the account, and the settings tab opens the account screen. */
    private fun openAccount(prepare: () -> Unit = {}): MainActivity = backend.startSignedIn(user).also {
        prepare()
        it.openTab(R.id.navSettings)
    }

    /** Waits until the main screen shows the account screen with nothing over it. */
    private fun MainActivity.waitForAccount() = waitUntil("the account screen") {
        screens().getOrNull(1).let { main -> main is MainFragment && main.isResumed &&
            main.childFragmentManager.findFragmentById(R.id.id_0410).let { it is AccountFragment && it.isResumed } }
    }

    /** Waits until the screen whose class is named [name] is shown and returns it. */
    private fun MainActivity.waitForScreen(name: String): Fragment =
        waitFor("the screen $name") { screens().lastOrNull { it.javaClass.simpleName == name && it.isResumed } }

    /** A back press, as the system's back button gives it. */
    private fun MainActivity.back() = onBackPressedDispatcher.onBackPressed()

    @Test
    fun eachRowOpensItsScreenAndBackReturnsToTheAccountScreen() {
        val activity = openAccount()
        listOf(
            R.id.securityItem to "Setup2FAFragment", R.id.personalItem to "UpdateUsernameFragment",
            R.id.emailRow to "UpdateEmailFragment", R.id.securityCenterItem to "SecurityQuestionsSetupFragment",
            R.id.settingsItem to "ChangeLanguageFragment", R.id.notificationsItem to "NotificationFragment",
            R.id.notificationSettingsItem to "NotificationPreferencesFragment", R.id.loginAttemptsItem to "AccountActivityFragment",
        ).forEach { (row, screen) ->
            activity.tapView(row)
            activity.waitForScreen(screen)
            activity.back()
            activity.waitForAccount()
            idleFor(500) // the account screen, shown again, does not open the row's screen again
            activity.waitForAccount()
        }
    }

    @Test
    fun notificationsListOpensAndATappedOneIsMarkedRead() {
        backend.users += user
        val older = backend.notify("ana", "trade", "Your trade started")
        val newer = backend.notify("ana", "deposit", "You received 0.1 BTC")
        val activity = openAccount()
        activity.tapView(R.id.notificationsItem)
        activity.waitForScreen("NotificationFragment")
        waitForText("You received 0.1 BTC")
        tapText("Your trade started")
        waitUntil("the tapped notification read") { user.notifications.first { it.id == older }.readAt != null }
        assertNull(user.notifications.first { it.id == newer }.readAt)
    }

    /** The phone is added from the notification settings; its SMS code verifies it, a wrong code is refused. */
    @Test
    fun phoneNumberIsSetAndVerifiedByTheCodeSentToIt() {
        val activity = openAccount()
        activity.tapView(R.id.notificationSettingsItem)
        activity.waitForScreen("NotificationPreferencesFragment")
        tapText("Add phone")
        activity.waitForScreen("PhoneNumberSetupFragment")
        waitUntil("the device's country, the United States") { "US" in texts() }
        waitFor("the phone field") { activity.findViewById<EditText>(R.id.tvPhoneNumber) }.setText("2015550123")
        tapText("Submit")
        activity.waitForScreen("PhoneNumberVerifyFragment")
        assertEquals("+12015550123", user.pendingPhone)

        // The sixth digit submits the code; the next is typed once the refused one is cleared.
        enterPin(if (user.sentCode == "000000") "111111" else "000000")
        waitForText(text(R.string.label_text_3))
        assertNull(user.phone)
        enterPin(user.sentCode!!)
        waitUntil("the phone verified") { user.phone == "+12015550123" }
        activity.waitForScreen("PhoneNumberSetupFragment") // the passed check closes its screen, once
        idleFor(500)
        activity.waitForScreen("PhoneNumberSetupFragment")
    }

    /** SMS without a phone is refused by the backend: the screen goes to the phone's setup. */
    @Test
    fun smsWithoutAPhoneGoesToThePhoneSetup() {
        val activity = openAccount()
        activity.tapView(R.id.notificationSettingsItem)
        activity.waitForScreen("NotificationPreferencesFragment")
        waitFor("the SMS group") { activity.findViewById<View>(R.id.secondMessageTypeToggleGroup)?.takeIf { it.isShown } }.performClick()
        idleFor(300)
        tapText("Negative")
        tapText("Save")
        activity.waitForScreen("PhoneNumberSetupFragment")
        assertTrue(user.notificationPrefs.values.none { "sms" in it })
    }

    @Test
    fun accountScreenShowsTheLoginTwoFactorMethodOfTheLoadedProfile() {
        openAccount { user.twoFa["login"] = "ga" }
        waitForText(text(2132017225))
    }

    /** The e-mail row opens the e-mail change screen with the account's address; its button opens the support page, offline it says so. */
    @Test
    fun emailChangeScreenShowsTheEmailAndOpensTheSupportPage() {
        val activity = openAccount()
        activity.tapView(R.id.emailRow)
        activity.waitForScreen("UpdateEmailFragment")
        activity.tapView(R.id.btnSave)
        val page = waitFor("the support page") { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW to "https://wallet.example/support", page.action to page.dataString)

        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        activity.tapView(R.id.btnSave)
        waitUntil("the network lost message") { latestToast() == text(R.string.dialog_network_lost_message) }
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun appThemePickedOnTheAccountScreenIsStoredAndApplied() {
        val activity = openAccount()
        activity.tapView(R.id.appThemeItem)
        tapText(text(R.string.theme_row_label_text))
        // Applied and shown at once; the activity's recreation in the new mode is the system's (a paused
        // Choreographer's window has no focus to recreate under Robolectric), so the test ends here.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertTrue("DARK" in texts())
    }

    @Test
    fun activityLogShowsEachSignIn() {
        val activity = openAccount()
        activity.tapView(R.id.loginAttemptsItem)
        activity.waitForScreen("AccountActivityFragment")
        waitUntil("the sign-in listed") { texts().any { "login" in it.lowercase() } }
    }
}
