package app.marketplace2

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.constants.Defaults
import app.convert.state.SuccessResult
import app.domain.FeatureFlagDomainModel
import app.injection.FragmentComponentProvider
import app.injection.RootComponent
import app.telterex.AllGroups
import app.telterex.PaymentMethodPickerFragment
import app.telterex.PaymentMethodPickerViewModel
import app.telterex.PickerClick
import app.telterex.SelectMethod
import app.ui.common.DeferredAction
import backend.Backend
import backend.User
import backend.postOffer
import com.velravik.wallet.MainActivity
import com.velravik.wallet.VelravikApplication
import flags.ItemFlagLookup
import marketplace.MarketplaceOffers
import offers.domain.OfferDomainModel
import org.junit.After
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import amountfilter.AmountFilterDialogFragment
import amountfilter.AmountFilterViewModel
import app.flow5.MarketplaceFilterFragment
import app.flow5.SelectCurrency
import amountfilter.UiEvent
import com.velravik.domain.features.marketplacenew.filters.models.OfferTag
import marketplace.filters.OtherFiltersPickerFragment
import marketplace.filters.SettingsEvent
import marketplace.filters.ToggleTagSelection
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import spotlight.SpotlightData
import java.time.Duration

/**
 * Browsing the marketplace: the offers screen, injected by the app's graph, loads the backend's
 * offers with its recommendations apart, and a method picked in the payment-method picker narrows them.
 */
@RunWith(RobolectricTestRunner::class)
class MarketplaceScreenJobTest {
    private val backend = Backend().apply { start() }

    /**
     * Runs what the closed screen left on the main looper first: Compose's main dispatcher is one per
     * JVM, and a callback of it that the looper's reset drops would stall every later composition's effects.
     */
    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        backend.stop()
    }

    private fun <T : Any> await(what: String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
        throw AssertionError()
    }

    private fun MarketplaceOffersViewModel.page(): MarketplaceOffers? =
        (firstPageState.value as? SuccessResult)?.data as MarketplaceOffers?

    @Suppress("UNCHECKED_CAST")
    private val MarketplaceOffers.ids get() = (offers as List<OfferDomainModel>).map { it.idHashed }

    @Suppress("UNCHECKED_CAST")
    private val MarketplaceOffers.recommendedIds get() = (recommended as List<OfferDomainModel>).map { it.idHashed }

    /** The app's own preferences (its graph, and so the key, outlive each test's app). */
    private val preferences get() = (FragmentComponentProvider.instance.component() as RootComponent).appComponent.kycFlowState().preferences

    private fun tutorialSeen(seen: Boolean) = preferences.edit().putBoolean("key_marketplace_tutorial_seen", seen).commit()

    /** Opens the offers screen in MainActivity, for a profile that has recommended offers off, then runs [steps]. */
    private fun onOffersScreenWithoutRecommendations(steps: (OffersScreen, MarketplaceOffersViewModel) -> Unit) =
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val screen = OffersScreen()
            controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
            (screen.viewModelFactory.dependencies.getItemFlagLookup.get() as ItemFlagLookup).items =
                listOf(FeatureFlagDomainModel("recommended_offers_enabled", false))
            steps(screen, screen.viewModel)
        }

    @Test
    fun offersLoadWithRecommendationsApartAndThePickedMethodNarrowsThem() {
        val context = ApplicationProvider.getApplicationContext<VelravikApplication>()
        backend.pointApp(context)
        backend.users += User(backend.newId(), "sam@example.com", "sam", "pw-sam")
        // The backend recommends its ten cheapest offers; the rest are the regular list.
        val bank = (0..10).map { backend.postOffer("sam", "buy", "BTC", "USD", "bank-transfer", "10", "900", margin = "$it") }
        val paypal = backend.postOffer("sam", "buy", "BTC", "USD", "paypal", "10", "900", margin = "20")
        tutorialSeen(true)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val fragments = controller.get().supportFragmentManager
            val screen = OffersScreen()
            fragments.beginTransaction().add(android.R.id.content, screen).commitNow()
            // What the signed-in user's profile switches on (UserIdentityManager.onUserLoaded).
            (screen.viewModelFactory.dependencies.getItemFlagLookup.get() as ItemFlagLookup).items =
                listOf(FeatureFlagDomainModel("recommended_offers_enabled", true))
            val offers = screen.viewModel

            val first = await("the first page") { offers.page() }
            assertEquals(bank.take(10), first.recommendedIds)
            assertEquals(setOf(bank[10], paypal), first.ids.toSet())

            // The screen opens the picker, which lists the backend's methods and hands the pick back.
            offers.sendIntent(OpenPaymentMethodPickerAction)
            val picker = await("the picker") { screen.childFragmentManager.findFragmentByTag("PaymentMethodPicker") as PaymentMethodPickerFragment? }
            val pickerModel = ViewModelProvider(picker.viewModelStore,
                DeferredAction(8, picker).invoke() as ViewModelProvider.Factory)[PaymentMethodPickerViewModel::class.java]
            val groups = await("the payment methods") { (pickerModel.stateFlow.value.contentState as? AllGroups)?.groups }
            pickerModel.sendIntent(SelectMethod(groups.single().methods.single { it.slug == "paypal" }))
            pickerModel.sendIntent(PickerClick.Done)

            val narrowed = await("the narrowed page") { offers.page()?.takeIf { it.ids != first.ids } }
            assertEquals(listOf(paypal), narrowed.ids)
            assertEquals(bank.take(10), narrowed.recommendedIds)
        }
    }

    @Test(timeout = 60_000)
    fun aFirstVisitShowsTheTutorialAndDismissingItLoadsTheOffers() {
        backend.pointApp(ApplicationProvider.getApplicationContext<VelravikApplication>())
        backend.users += User(backend.newId(), "sam@example.com", "sam", "pw-sam")
        val offer = backend.postOffer("sam", "buy", "BTC", "USD", "paypal", "10", "900")
        tutorialSeen(false)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val screen = OffersScreen()
            controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
            val offers = screen.viewModel

            // The walkthrough comes a second (of the main looper's clock) after its sample offer page.
            val tutorial = await("the tutorial") {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Defaults.resultFlow.value as SpotlightData?
            }
            assertEquals("marketplace_offers_tutorial", tutorial.flowIdentifier)
            val sample = offers.page()!!.ids
            assertEquals(false, offer in sample)

            // Its last step takes it off the screen and hands the dismissal to the view model.
            Defaults.emptyResult.value = null
            offers.sendIntent(DismissTutorialAction)
            // Recommendations may be left on by an earlier test of this class (the graph is static).
            val loaded = await("the offers") { offers.page()?.takeIf { it.ids != sample } }
            assertEquals(listOf(offer), loaded.recommendedIds + loaded.ids)
            assertEquals(true, preferences.getBoolean("key_marketplace_tutorial_seen", false))
        }
    }

    @Test
    fun aTagPickedInTheOtherFiltersNarrowsTheOffers() {
        backend.pointApp(ApplicationProvider.getApplicationContext<VelravikApplication>())
        backend.users += User(backend.newId(), "sam@example.com", "sam", "pw-sam")
        val plain = backend.postOffer("sam", "buy", "BTC", "USD", "paypal", "10", "900")
        val tagged = backend.postOffer("sam", "buy", "BTC", "USD", "paypal", "10", "900", tags = listOf("no-receipt"))
        tutorialSeen(true)

        onOffersScreenWithoutRecommendations { screen, offers ->
            await("the first page") { offers.page()?.takeIf { it.ids.toSet() == setOf(plain, tagged) } }

            // The filters button opens the other filters' sheet, which lists the offers' tags.
            offers.sendIntent(OpenFiltersAction.INSTANCE)
            // The screens' effects are collected by their compositions, which run on the frames of the main looper's clock.
            val frames = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
            val picker = await("the filters") { frames(); screen.childFragmentManager.findFragmentByTag("OtherFiltersPicker") as OtherFiltersPickerFragment? }
            @Suppress("UNCHECKED_CAST")
            val tags = await("the tags") { (picker.viewModel.uiState.value.tagsResult as? SuccessResult)?.data as List<OfferTag>? }
            picker.viewModel.sendIntent(ToggleTagSelection(tags.single()))
            picker.viewModel.sendIntent(SettingsEvent.sortDistance)

            val narrowed = await("the narrowed page") { frames(); offers.page()?.takeIf { it.ids.size == 1 } }
            assertEquals(listOf(tagged), narrowed.ids)
        }
    }

    @Test
    fun aCurrencyPickedInTheAmountSheetNarrowsTheOffers() {
        backend.pointApp(ApplicationProvider.getApplicationContext<VelravikApplication>())
        backend.users += User(backend.newId(), "sam@example.com", "sam", "pw-sam")
        val dollars = backend.postOffer("sam", "buy", "BTC", "USD", "paypal", "10", "900")
        val euros = backend.postOffer("sam", "buy", "BTC", "EUR", "paypal", "10", "900")
        tutorialSeen(true)
        // The currencies that the picker lists, as the splash screen loads them at the start.
        runBlocking { (FragmentComponentProvider.instance.component() as RootComponent).appComponent.taxonomyProvider.get().observeTaxonomies().toList() }

        onOffersScreenWithoutRecommendations { screen, offers ->
            await("the first page") { offers.page()?.takeIf { it.ids == listOf(dollars) } }

            // The amount button opens the amount sheet; its currency row opens the fiat picker.
            val frames = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
            offers.sendIntent(OpenAmountPickerAction)
            val sheet = await("the amount sheet") { frames(); screen.childFragmentManager.findFragmentByTag("AmountPicker") as AmountFilterDialogFragment? }
            val amount = ViewModelProvider(screen)[AmountFilterViewModel::class.java]
            amount.sendIntent(UiEvent.OpenFiatPicker)
            val picker = await("the fiat picker") { frames(); sheet.childFragmentManager.fragments.firstOrNull() as MarketplaceFilterFragment? }
            val euro = await("the currencies") { picker.viewModel.uiState.value.currencies.firstOrNull { it.item.code == "EUR" } }
            picker.viewModel.sendIntent(SelectCurrency(euro.item))
            await("the picked currency") { frames(); amount.stateFlow.value.takeIf { it.currency.item.code == "EUR" } }
            amount.sendIntent(UiEvent.Confirm)

            val narrowed = await("the narrowed page") { frames(); offers.page()?.takeIf { it.ids != listOf(dollars) } }
            assertEquals(listOf(euros), narrowed.ids)
        }
    }
}
