package languagesettings

import androidx.appcompat.widget.Toolbar
import app.locale.LocaleProvider
import backend.Backend
import backend.User
import backend.followStartedActivity
import backend.openTab
import backend.startSignedIn
import backend.currentScreen
import backend.tapText
import backend.tapToolbarArrow
import backend.text
import backend.tapView
import backend.waitForText
import com.velravik.wallet.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/**
 * The language setting, from MainActivity by taps: the account screen's language row lists the
 * backend's languages under the screen's title (its back arrow returns to the account screen), a
 * pick is confirmed in the change-language dialog, and the app, restarted by the dialog, is built
 * in that language (the locale that LocaleProvider gives at start).
 */
@RunWith(RobolectricTestRunner::class)
class LanguageSettingJobTest {
    private val backend = Backend().apply { start() }
    private val user = User(backend.newId(), "lena@example.com", "lena", "Secret-123")

    @After
    fun stop() {
        // The language store belongs to the process-wide graph, which outlives this test's app.
        LocaleProvider.INSTANCE.keyValueStore?.remove(LanguageSettingsViewModel.LANGUAGE_KEY)
        backend.stop()
    }

    @Test
    fun languagePickedFromTheBackendsListIsAppliedWhenTheAppRestarts() {
        val activity = backend.startSignedIn(user)
        activity.openTab(R.id.navSettings)
        activity.tapView(R.id.settingsItem)
        waitForText("Deutsch")
        // The screen shows its title, and its back arrow returns to the account screen, whose row opens it again.
        assertEquals(text(R.string.account_row_language), activity.currentScreen()!!.requireView().findViewById<Toolbar>(R.id.toolbar).title)
        tapToolbarArrow()
        activity.tapView(R.id.settingsItem)
        waitForText("Deutsch")
        tapText("Español")
        tapText("Confirm")

        val restarted = followStartedActivity()
        assertEquals(Locale("es"), restarted.resources.configuration.locales[0])
    }
}
