package app.taxonomy2

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.injection.FragmentComponentProvider
import app.injection.RootComponent
import backend.Backend
import backend.startApp
import backend.tapText
import backend.text
import backend.texts
import backend.waitFor
import backend.waitForScreen
import backend.waitForText
import backend.waitUntil
import com.velravik.domain.features.taxonomies.CountryDomainModel
import com.velravik.features.onboarding.pager.OnboardingPagerFragment
import com.velravik.wallet.R
import com.velravik.wallet.feature.splash.SplashFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The splash screen's start: it checks the app's version with the backend, loads the taxonomies
 * (countries, currencies, trade statuses) into the app's database, where the country pickers read
 * them, and only then opens the next screen.
 */
@RunWith(RobolectricTestRunner::class)
class TaxonomiesJobTest {
    private var backend = Backend().apply { start() }

    @After
    fun stop() = backend.stop()

    @Test
    fun startStoresTheBackendsCountriesAndOpensTheWalkThrough() {
        backend.startApp().get().waitForScreen<OnboardingPagerFragment>()

        val repository = (FragmentComponentProvider.instance.component() as RootComponent).appComponent.taxonomyProvider.get()
        @Suppress("UNCHECKED_CAST")
        val stored = runBlocking { repository.getCountries().first().list as List<CountryDomainModel> }
        assertEquals(backend.countries.map { it.iso }, stored.map { it.iso })
    }

    @Test
    fun aBuildThatMustUpdateIsSentToTheStoreAndGoesNoFurther() {
        backend.lowestBuild = 10_000
        val activity = backend.startApp().get()

        val store = waitFor("the store's page") { shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.velravik.wallet", store.dataString)
        assertTrue(activity.waitForScreen<SplashFragment>().isResumed)
    }

    /** The same on a device where no app opens the store's page: the splash says that it failed, and stays. */
    @Test
    fun aBuildThatMustUpdateWithNoStoreSaysItFailedAndGoesNoFurther() {
        backend.lowestBuild = 10_000
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).checkActivities(true)
        val activity = backend.startApp().get()

        waitForText(text(R.string.something_went_wrong))
        assertTrue(activity.waitForScreen<SplashFragment>().isResumed)
    }

    @Test
    fun aFailedStartOffersARetryThatGoesOnOnceTheBackendAnswers() {
        backend.stop()
        val activity = backend.startApp().get()
        // The splash shows the failure with its retry, and says that the connection failed.
        waitUntil("the retry") { texts().containsAll(listOf(text(R.string.try_again), text(R.string.something_went_wrong), text(R.string.internet_connection_error))) }

        backend = Backend().apply { start() }
        tapText(text(R.string.try_again))
        activity.waitForScreen<OnboardingPagerFragment>()
    }
}
