package app.giftcard

import backend.loginThroughGraph
import backend.awaitOnMainLooper
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.errors.LocaleFactory
import app.errors.RequestFactory
import app.injection.FragmentComponentProvider
import app.injection.RootComponent
import app.offer.unusedcard.UnusedGiftCardsBottomSheetDialogViewModel
import app.profile.LoadProfileContinuation
import app.profile.ProfileViewModel
import app.remote.UnusedGiftCardFlow
import backend.Backend
import backend.User
import backend.postOffer
import com.velravik.data.features.marketplacenew.giftcard.entity.UnusedGiftCardDataEntity
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType
import com.velravik.featuremarketplace.addgiftcard.GiftCardArgsData
import com.velravik.featuremarketplace.offerview.views.OfferOwnerData
import com.velravik.wallet.VelravikApplication
import coroutines.CoroutineLauncher
import data.api.GiftCardApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import offerowner.OfferOwnerType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import java.math.BigDecimal

/** The gift card and public profile jobs of the marketplace, through the view models the screens are handed. */
@RunWith(RobolectricTestRunner::class)
class GiftCardJobsTest {
    private val backend = Backend().apply { start() }

    @After
    fun stop() = backend.stop()

    /** A seller with an offer, and the buyer signed in as the sign-in screen does; returns the screens' component. */
    private fun signIn(method: String = "amazon-gift-card"): Pair<RootComponent, String> {
        backend.pointApp(ApplicationProvider.getApplicationContext<VelravikApplication>())
        backend.users += User(backend.newId(), "seller@example.com", "seller", "pw-seller")
        backend.users += User(backend.newId(), "buyer@example.com", "buyer", "pw-buyer")
        val offerId = backend.postOffer("seller", "sell", "BTC", "USD", method, "10", "500")
        return loginThroughGraph("buyer@example.com", "pw-buyer") to offerId
    }

    private fun <T> await(value: () -> T?): T = awaitOnMainLooper(value = value)

    @Test
    fun anAddedGiftCardIsAmongTheOffersUnusedCards() {
        val (root, offerId) = signIn()
        val adding = root.createViewModelFactories().create(GiftCardViewModel::class.java) as GiftCardViewModel
        // What the adding screen builds from the offer it is opened for (an e-card needs no image upload).
        val args = GiftCardArgsData(offerId, "seller", backend.offers.single().originalData, listOf("e_card"), "USD",
            "Amazon gift card", "amazon-gift-card", null, null, BigDecimal("50"), false, null, "BTC", null, OfferType.SELL,
            BigDecimal("50000"), BigDecimal("50000"),
            OfferOwnerData("seller", "", "US", 0, 0, 0, true, emptyList(), "", OfferOwnerType.BUYER))
        adding.argsData = args
        adding.setUploadUrls(args, adding.selectedCardType().value)
        adding.onCardCodeChanged("AB CD")
        adding.onSubmitGiftCardClicked()
        assertEquals(InputValidationStatus.HAS_SPACE, adding.inputCardErrorMessage.value)

        adding.onCardCodeChanged("ABCD-1234")
        adding.onSubmitGiftCardClicked()
        assertEquals("Amazon gift card", await { adding.viewEffect.value as? SuccessAddingGiftCard }.name)
        val added = adding.giftCardItemData.value!!

        // The offer screen loads the unused cards for the amount, and the sheet lists them.
        val api = (root.appComponent.retrofitProvider.get() as Retrofit).create(GiftCardApi::class.java)
        val unused = runBlocking { flow { UnusedGiftCardFlow(api, offerId, BigDecimal("50"))(this) }.first() } as UnusedGiftCardDataEntity
        val sheet = root.createViewModelFactories().create(UnusedGiftCardsBottomSheetDialogViewModel::class.java)
            as UnusedGiftCardsBottomSheetDialogViewModel
        sheet.entity = unused
        val rows = sheet.buildCardItems(null)
        assertEquals(listOf("", added.giftCardId.toString()), rows.map { it.cardIdentifier })
        assertEquals("ABCD-1234", rows[1].number)
    }

    @Test
    fun aSellersPublicProfileCountsTheirActiveOffers() {
        val (root, _) = signIn("bank-transfer")
        backend.postOffer("seller", "buy", "BTC", "USD", "paypal", "20", "300")
        val profile = root.createViewModelFactories().create(ProfileViewModel::class.java) as ProfileViewModel
        CoroutineLauncher.launch(profile.viewModelScope, null, null, LoadProfileContinuation(profile, "seller", null), 3)

        val offers = await { profile.activeOffers.value }
        assertEquals(2, offers.activeOffersCount)
        assertEquals(setOf("bank-transfer", "paypal"), offers.offers!!.map { it.paymentMethodName }.toSet())
        assertEquals("seller", profile.profileInfo.value!!.username)
        assertEquals(false, profile.interactionButtonsState.value)
    }
}
