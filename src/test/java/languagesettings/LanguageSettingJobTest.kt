package languagesettings

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.locale.LocaleProvider
import backend.Backend
import com.velravik.wallet.MainActivity
import com.velravik.wallet.VelravikApplication
import com.velravik.wallet.feature.changelanguage.recycler.ChangeLanguage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/**
 * The language setting: a language confirmed in the settings' change-language dialog is stored,
 * and MainActivity, started again as the dialog's restart starts it, is built in that language
 * (the locale that LocaleProvider gives at start). The dialog's view model comes from the factory
 * that the app's injector hands the dialog. (The restart's intent goes through the graph's own
 * context, the first app of the test run, so it is not seen here.)
 */
@RunWith(RobolectricTestRunner::class)
class LanguageSettingJobTest {
    private val backend = Backend().apply { start() }

    @After
    fun stop() {
        // The language store belongs to the process-wide graph, which outlives this test's app.
        LocaleProvider.INSTANCE.keyValueStore?.remove(LanguageSettingsViewModel.LANGUAGE_KEY)
        backend.stop()
    }

    @Test
    fun confirmedLanguageIsAppliedWhenTheAppRestarts() {
        val application = ApplicationProvider.getApplicationContext<VelravikApplication>()
        backend.pointApp(application)
        val dialog = ChangeLanguageDialog().also { application.appComponent.inject(it) }
        val viewModel = ViewModelProvider(ViewModelStore(), dialog.presenter)[LanguageSettingsViewModel::class.java]

        viewModel.dispatch(LanguageSettingsAction.Confirm(ChangeLanguage("es", "Español", false)))
        shadowOf(Looper.getMainLooper()).idle()

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            assertEquals(Locale("es"), controller.get().resources.configuration.locales[0])
        }
    }
}
