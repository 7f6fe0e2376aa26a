package app.account

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import backend.User
import backend.enterPin
import backend.followStartedActivity
import backend.restartApp
import backend.signInOnScreens
import backend.typeInto
import backend.typeIntoView
import backend.idleFor
import backend.latestToast
import backend.notify
import backend.openTab
import backend.screens
import backend.startSignedIn
import backend.tapText
import backend.tapToolbarArrow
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
import com.velravik.designsystem.widget.RowView
import com.velravik.features.pin.setup.create.PinCreateFragment
import android.view.MotionEvent
import android.widget.CompoundButton
import android.view.ViewGroup
import android.os.SystemClock
import androidx.recyclerview.widget.RecyclerView
import app.config.FingerprintStatus
import app.core.AppRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    /** From the account screen to the notification settings' phone setup, where [number] is typed and submitted. */
    private fun MainActivity.submitPhone(number: String) {
        tapView(R.id.notificationSettingsItem)
        waitForScreen("NotificationPreferencesFragment")
        tapText("Add phone")
        waitForScreen("PhoneNumberSetupFragment")
        waitUntil("the device's country, the United States") { "US" in texts() }
        waitFor("the phone field") { findViewById<EditText>(R.id.tvPhoneNumber) }.setText(number)
        tapText("Submit")
        waitForScreen("PhoneNumberVerifyFragment")
    }

    @Test
    fun eachRowOpensItsScreenAndBackReturnsToTheAccountScreen() {
        val activity = openAccount()
        listOf(
            R.id.securityItem to "Setup2FAFragment", R.id.personalItem to "UpdateUsernameFragment",
            R.id.emailRow to "UpdateEmailFragment", R.id.securityCenterItem to "SecurityQuestionsSetupFragment",
            R.id.settingsItem to "ChangeLanguageFragment", R.id.notificationsItem to "NotificationFragment",
            R.id.notificationSettingsItem to "NotificationPreferencesFragment", R.id.loginAttemptsItem to "AccountActivityFragment",
            R.id.verificationItem to "VerificationHubFragment",
        ).forEach { (row, screen) ->
            activity.tapView(row)
            activity.waitForScreen(screen)
            if (row == R.id.securityCenterItem) (1..2).forEach { waitForText(activity.getString(R.string.multi_security_question_setup_select_question_heading, it)) }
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
        // The toolbar's back arrow returns to the account screen, as system back does.
        tapToolbarArrow()
        activity.waitForAccount()
    }

    /** The phone is added from the notification settings; its SMS code verifies it, a wrong code is refused. */
    @Test
    fun phoneNumberIsSetAndVerifiedByTheCodeSentToIt() {
        val activity = openAccount()
        activity.submitPhone("2015550123")
        assertEquals("+12015550123", user.pendingPhone)

        // The sixth digit submits the code; the next is typed once the refused one is cleared.
        enterPin(if (user.sentCode == "000000") "111111" else "000000")
        waitForText(text(R.string.label_text_3))
        assertNull(user.phone)
        enterPin(user.sentCode!!)
        waitUntil("the phone verified") { user.phone == "+12015550123" }
        // The passed check closes the phone's host: back on the preferences, which load again.
        activity.waitForScreen("NotificationPreferencesFragment")
        assertTrue(activity.screens().none { it.javaClass.simpleName.startsWith("PhoneNumber") })
    }

    /** A number typed in its national form with the trunk prefix, which the field takes, is registered as the same number. */
    @Test
    fun phoneTypedWithItsTrunkPrefixIsRegisteredAsTheSameNumber() {
        openAccount().submitPhone("1 201 555 0123")
        assertEquals("+12015550123", user.pendingPhone)
    }

    /**
     * SMS without a phone is refused by the backend: the screen goes to the phone's setup. Back leaves it for the
     * preferences; opened again, back from its address step returns to it, and its arrow leaves it; nothing is stored.
     */
    @Test
    fun smsWithoutAPhoneGoesToThePhoneSetup() {
        val activity = openAccount()
        activity.tapView(R.id.notificationSettingsItem)
        activity.waitForScreen("NotificationPreferencesFragment")
        listOf(R.string.notification_channel_push, R.string.notification_channel_sms).forEach { waitForText(text(it)) } // the groups' labels
        waitForText("Crypto sent") // the preferences loaded, as the user sees them
        waitFor("the SMS group") { activity.findViewById<View>(R.id.secondMessageTypeToggleGroup)?.takeIf { it.isShown } }.performClick()
        waitForText(text(R.string.notification_switch_sms_title))
        tapText(text(R.string.notification_switch_sms_confirm))
        tapText("Save")
        activity.waitForScreen("PhoneNumberSetupFragment")
        assertTrue(user.notificationPrefs.values.none { "sms" in it })
        fun leftWithNothingStored() {
            activity.waitForScreen("NotificationPreferencesFragment")
            assertTrue(activity.screens().none { it.javaClass.simpleName.startsWith("PhoneNumber") })
            assertTrue(user.phone == null && user.pendingPhone == null && user.notificationPrefs.values.none { "sms" in it })
        }
        activity.back()
        leftWithNothingStored()
        tapText("Add phone")
        activity.waitForScreen("PhoneNumberSetupFragment")
        activity.tapView(R.id.tvSkipForNow)
        activity.waitForScreen("VerificationIdFragment")
        activity.back()
        activity.waitForScreen("PhoneNumberSetupFragment")
        tapToolbarArrow()
        leftWithNothingStored()
    }

    @Test
    fun accountScreenShowsTheLoginTwoFactorMethodOfTheLoadedProfile() {
        openAccount { user.twoFa["login"] = "ga" }
        waitForText(text(R.string.two_factor_auth_method_google))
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

    /** Each row says what it is: the rows show their titles, the sign-out's among them. */
    @Test
    fun eachRowShowsItsTitle() {
        val activity = openAccount()
        val rows = activity.findViewById<View>(R.id.logoutItem).parent as ViewGroup
        val titles = (0 until rows.childCount).map(rows::getChildAt).filterIsInstance<RowView>().map { it.title?.toString() }
        assertEquals(22, titles.size) // every row of the layout; the photo is an image
        assertTrue(titles.all { !it.isNullOrBlank() })
        assertEquals(text(R.string.account_row_logout), activity.findViewById<RowView>(R.id.logoutItem).title)
    }

    /** The preferred currency: a currency found by the search and tapped is stored, and a second pick replaces it. */
    @Test
    fun preferredCurrencyIsPickedAndStored() {
        val activity = openAccount()
        waitForText("USD")
        activity.tapView(R.id.currencyItem)
        activity.waitForScreen("ChangePreferredCurrencyFragment")
        for (code in listOf("EUR", "GBP")) {
            activity.typeIntoView(R.id.searchInput, code)
            tapText("$code ($code)")
            waitUntil("$code stored") { user.fiatCurrencyId == backend.fiat(code).id }
        }
        activity.back()
        activity.waitForAccount()
        waitForText("GBP")
    }

    /** The password change (each field typed into by its label) refuses a wrong current password; the new password then signs in. */
    @Test
    fun passwordIsChangedWithTheCurrentOneAndTheNewOneSignsIn() {
        val activity = openAccount()
        activity.tapView(R.id.passwordItem)
        activity.waitForScreen("ChangePasswordFragment")
        typeInto(text(R.string.change_password_current), "Wrong-123")
        typeInto(text(R.string.change_password_new), "Newer-456")
        tapText(text(R.string.action_change_pw))
        waitForText(text(R.string.change_password_wrong_current))
        assertEquals("Secret-123", user.password)

        typeInto(text(R.string.change_password_current), "Secret-123")
        tapText(text(R.string.action_change_pw))
        waitUntil("the new password stored") { user.password == "Newer-456" }
        waitUntil("the change confirmed") { latestToast() == text(R.string.password_successfully_changed_title) }
        activity.back()
        activity.waitForAccount()
        activity.tapView(R.id.logoutItem)
        val signedOut = followStartedActivity()
        signInOnScreens(signedOut, user.email, "Newer-456")
        signedOut.waitForScreen<PinCreateFragment>()
    }

    /**
     * The PIN change refuses a wrong old PIN twice, each equal banner leaving after its time; the change shows its
     * success, and the new PIN unlocks the app after a restart.
     */
    @Test
    fun pinIsChangedWithTheOldOneAndTheNewOneUnlocksAfterARestart() {
        val activity = openAccount()
        activity.tapView(R.id.pinItem)
        activity.waitForScreen("ChangePinFragment")
        waitForText(text(R.string.pin_change_current_title))
        enterPin("9999")
        waitForText(text(R.string.pin_change_wrong_pin))
        enterPin("9999")
        waitUntil("both banners gone after their time (10 s each, in real time)", 30_000) {
            texts().none { text(R.string.pin_change_wrong_pin) in it }
        }
        enterPin("1234")
        activity.waitForScreen("ChangeSetupPinFragment")
        assertTrue(texts().containsAll(listOf(text(R.string.pin_change_new_title), text(R.string.pin_change_new_subtitle))))
        enterPin("5678")
        activity.waitForScreen("ChangeVerifyPinFragment")
        assertTrue(texts().containsAll(listOf(text(R.string.pin_change_confirm_title), text(R.string.pin_change_confirm_subtitle))))
        enterPin("5678")
        activity.waitForAccount()
        waitForText(text(R.string.pin_change_done))

        val restarted = backend.restartApp()
        enterPin("5678")
        restarted.waitForScreen<MainFragment>()
    }

    /** A finger's tap on [view] as the window receives it: a touch that a view under the finger takes. */
    private fun MainActivity.touch(view: View) {
        val at = IntArray(2).also(view::getLocationInWindow)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
    }

    /**
     * A touch on SMS selects it. On the SMS channel, a tap on a preference's switch is a tap on its row: that preference
     * turns off and Save stores it. Back on push, no Save shows: SMS's changes leave push's preferences as they were.
     * The back arrow returns to the account screen.
     */
    @Test
    fun aPreferencesSwitchTappedIsItsRowsTapAndIsSaved() {
        val activity = openAccount { user.phone = "+12015550100" }
        activity.tapView(R.id.notificationSettingsItem)
        activity.waitForScreen("NotificationPreferencesFragment")
        waitForText("Crypto sent")
        activity.touch(activity.findViewById<ViewGroup>(R.id.secondMessageTypeToggleGroup).getChildAt(0))
        tapText(text(R.string.notification_switch_sms_confirm)) // the preferences that SMS does not send are left out
        val list = activity.findViewById<RecyclerView>(R.id.notificationList)
        fun switchOf(position: Int) = waitFor("the preference's switch") {
            list.scrollToPosition(position) // a row below the list's fold is scrolled to, as a swipe would
            (list.findViewHolderForAdapterPosition(position)?.itemView as RowView?)?.findViewById<CompoundButton>(R.id.switchView)
        }
        // The third row: "Crypto sent", which SMS sends.
        waitUntil("Crypto sent on") { switchOf(2).isChecked }
        activity.touch(switchOf(2))
        waitUntil("Crypto sent off") { !switchOf(2).isChecked }
        tapText("Save")
        waitUntil("the preferences stored") { "sms" in user.notificationPrefs.getValue("crypto_incoming") }
        assertTrue("sms" !in user.notificationPrefs.getValue("crypto_sendout"))

        // The fourth row, "Crypto bought", goes by the app only: turned on, it asks first. Cancel stays on SMS; the switch goes.
        waitUntil("the saved list shown again") { list.isShown }
        activity.touch(switchOf(3))
        tapText(text(R.string.cancel_text))
        idleFor(300)
        assertTrue(activity.findViewById<View>(R.id.secondMessageTypeToggleGroup).isSelected)
        assertFalse(switchOf(3).isChecked)
        activity.touch(switchOf(3))
        tapText(text(R.string.notification_switch_app_confirm))
        waitUntil("push selected with Crypto bought on") {
            activity.findViewById<View>(R.id.firstMessageTypeToggleGroup).isSelected && switchOf(3).isChecked
        }

        activity.findViewById<View>(R.id.firstMessageTypeToggleGroup).performClick()
        waitUntil("push selected") { activity.findViewById<View>(R.id.firstMessageTypeToggleGroup).isSelected }
        idleFor(300)
        assertFalse(activity.findViewById<View>(R.id.saveButton).isShown)
        assertEquals(15, user.notificationPrefs.values.count { "mobile" in it })
        // The toolbar's back arrow returns to the account screen, as system back does.
        tapToolbarArrow()
        activity.waitForAccount()
    }

    /** Every fragment under [this], nested hosts' included. */
    private fun FragmentManager.allFragments(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.allFragments() }

    /** The account tab's notifications row with the newer preferences screen's flag on: that screen. */
    private fun openNewerPreferences() = openAccount {
        val remoteConfig = AppRegistry.getInstance().get(FingerprintStatus::class.java)
        remoteConfig.forNamespace("firebase").defaultsStore.get().values.put("android_cohesive_account_notification", "true")
    }.also {
        it.tapView(R.id.notificationSettingsItem)
        it.waitForScreen("NewNotificationPreferencesFragment")
    }

    /**
     * The newer preferences screen (its flag on): back leaves it, and no phone's setup stands in it; a preference opened, its
     * e-mail and web switches turned off and saved; the toolbar leaves it; SMS with no phone opens the phone's setup.
     */
    @Test
    fun newerPreferencesScreenSavesTwoChannelsTurnedOffAndIsLeft() {
        val activity = openNewerPreferences()
        waitForText("Incoming crypto")
        assertTrue(activity.supportFragmentManager.allFragments().none { it.javaClass.simpleName.startsWith("PhoneNumber") })
        activity.back()
        activity.waitForAccount()

        activity.tapView(R.id.notificationSettingsItem)
        activity.waitForScreen("NewNotificationPreferencesFragment")
        tapText("Incoming crypto")
        fun switchOf(label: String) = waitFor("the preference opened with its $label switch") {
            activity.findViewById<RecyclerView>(R.id.rv)?.findViewHolderForAdapterPosition(1)?.itemView?.let { row ->
                ArrayList<View>().also { row.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }.filterIsInstance<CompoundButton>().firstOrNull { it.isShown }
            }
        }
        switchOf("Email").performClick()
        switchOf("Web").performClick()
        tapText("Save")
        waitUntil("the e-mail and web channels off") { user.notificationPrefs.getValue("crypto_incoming").none { it == "email" || it == "web" } }
        assertTrue("email" in user.notificationPrefs.getValue("crypto_confirmed"))
        tapText(text(R.string.abc_action_bar_up_description))
        activity.waitForAccount()

        // SMS asks for a confirmed phone: with none, its switch opens the phone's setup.
        activity.tapView(R.id.notificationSettingsItem)
        activity.waitForScreen("NewNotificationPreferencesFragment")
        tapText("Incoming crypto")
        switchOf("Sms").let { sms ->
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { sms.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 0f, 0f, 0)) }
        }
        activity.waitForScreen("PhoneNumberSetupFragment")
    }

    /** The newer screen's Telegram row: its dialog connects the account, opens the bot's link and closes; tapped again, it disconnects. */
    @Test
    fun telegramRowConnectsAndDisconnectsTheAccount() {
        val activity = openNewerPreferences()
        fun row() = waitFor("the Telegram row") {
            activity.findViewById<RecyclerView>(R.id.rv)?.findViewHolderForAdapterPosition(0)?.itemView as CompoundButton?
        }
        fun touchRow() = row().let { row ->
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { row.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 0f, 0f, 0)) }
        }
        fun dialogsOpen() = activity.supportFragmentManager.allFragments().filter { it.javaClass.simpleName.startsWith("Telegram") }
        assertEquals(text(R.string.notification_telegram_row), row().text.toString())

        touchRow()
        tapText(text(R.string.notification_telegram_connect))
        waitUntil("the account connected to Telegram") { user.telegramSubscribed }
        val link = waitFor("the bot's link opened") { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("t.me", link.data?.host)
        waitUntil("the dialog closed and the row on") { dialogsOpen().isEmpty() && row().isChecked }

        touchRow()
        tapText(text(R.string.notification_telegram_disconnect))
        waitUntil("the account disconnected from Telegram") { !user.telegramSubscribed }
        waitUntil("the dialog closed and the row off") { dialogsOpen().isEmpty() && !row().isChecked }
    }

    /** Replacing a verified phone takes the security questions: the answers screen takes them, and the new phone is then verified. */
    @Test
    fun securityQuestionsAreAnsweredToReplaceTheVerifiedPhone() {
        user.securityAnswers["1"] = "rex"
        user.securityAnswers["4"] = "smith"
        val activity = openAccount { user.phone = "+12015550100" }
        activity.tapView(R.id.notificationSettingsItem)
        activity.waitForScreen("NotificationPreferencesFragment")
        tapText("Add phone")
        activity.waitForScreen("PhoneNumberSetupFragment")
        waitFor("the phone field") { activity.findViewById<EditText>(R.id.tvPhoneNumber) }.setText("2015550123")
        tapText("Submit")
        activity.waitForScreen("PhoneNumberVerifyFragment")
        enterPin(user.sentCode!!)
        activity.waitForScreen("SecurityQuestionsAnswersFragment")
        val asked = waitFor("the questions asked") { user.askedQuestions }
        activity.typeIntoView(R.id.firstQuestionField, user.securityAnswers.getValue(asked[0]))
        activity.typeIntoView(R.id.secondQuestionField, user.securityAnswers.getValue(asked[1]))
        activity.tapView(R.id.submitButton)
        waitUntil("the answers accepted") { user.answeredQuestions }
        activity.waitForScreen("PhoneNumberVerifyFragment")
        enterPin(user.sentCode!!)
        waitUntil("the new phone verified") { user.phone == "+12015550123" }
        activity.waitForScreen("NotificationPreferencesFragment")
    }
}
