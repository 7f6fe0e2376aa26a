package app.giftcard

import backend.loginThroughGraph
import backend.waitForText
import backend.openTab
import backend.idleFor
import backend.passMarketplaceWalkthrough
import backend.startSignedIn
import backend.tapText
import backend.tapView
import backend.waitForScreen
import com.velravik.wallet.R
import com.velravik.featuremarketplace.profile.PublicProfileFragment
import com.velravik.featuremarketplace.profile.activeoffers.ActiveOffersPagerFragment
import com.velravik.featuremarketplace.profile.activetrades.ActiveTradesPagerFragment
import app.giftcard.delete.DeleteGiftCardDialog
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
import android.net.Uri
import app.ui.common.Event
import app.util2.CardImagesState
import org.junit.Assert.assertArrayEquals
import java.io.File
import app.giftcards.picker.SetSelectedItem
import app.giftcards.picker.UnusedGiftCardPickerFragment
import app.giftcards.picker.UnusedGiftCardSendIntent
import app.marketplace.offer.MarketplaceAction
import backend.GiftCard
import com.velravik.features.marketplace.offer.MarketplaceOfferFragment
import java.time.Duration
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.view.View
import com.velravik.featuremarketplace.addgiftcard.AddingGiftCardFragment
import activeoffers.ui.ActiveOffersFragment
import activeoffers.ui.OfferType2
import app.feedback.UserFeedbackViewModel
import app.offer.viewmodel.ActiveTradesFragment
import app.offer.viewmodel.TradeType
import backend.Feedback
import backend.Trade
import com.velravik.data.features.marketplacenew.publicprofile.UserFeedbackItemEntity
import com.velravik.featuremarketplace.profile.feedback.UserFeedbackFragment
import com.velravik.wallet.MainActivity
import filters.TradeStatusFilter
import offers.ActiveOfferItemData
import offers.ProfileTradeItemData
import org.robolectric.Robolectric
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

    /** Runs what a closed screen left on the main looper, so that Compose's one main dispatcher is not left stalled. */
    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        backend.stop()
    }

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

    /** A buyer signed in on the marketplace tab opens a seller's offer, then the public profile by the owner's name. */
    private fun openSellersProfile(): MainActivity {
        backend.users += User(backend.newId(), "seller@example.com", "seller", "pw-seller")
        backend.postOffer("seller", "buy", "BTC", "USD", "paypal", "10", "500")
        val activity = backend.startSignedIn(User(backend.newId(), "buyer@example.com", "buyer", "pw-buyer"))
        activity.openTab(R.id.navMarket)
        passMarketplaceWalkthrough()
        tapText("seller")
        activity.waitForScreen<MarketplaceOfferFragment>()
        tapText("seller")
        activity.waitForScreen<PublicProfileFragment>()
        idleFor(1000) // lets the opened profile settle before its cards are tapped
        return activity
    }

    @Test
    fun aSellersPublicProfileOpensTheirActiveOffersPage() {
        val activity = openSellersProfile()
        // The active offers card's button.
        activity.tapView(2131362091)
        activity.waitForScreen<ActiveOffersPagerFragment>()
    }

    @Test
    fun aSellersPublicProfileOpensTheirActiveTradesPage() {
        val activity = openSellersProfile()
        // The profile's tab labelled active offers opens the trades.
        tapText("Active offers")
        activity.waitForScreen<ActiveTradesPagerFragment>()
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

    /** Shows [screen] on the app's activity, then runs [check] on it. */
    private fun <F : Fragment> onScreen(screen: F, check: (F) -> Unit) =
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
            check(screen)
        }

    /** Trades of the seller's offer, each taken by the buyer; the last one ended with its status. */
    private fun trades(offerId: String, vararg statuses: Int): List<Trade> = statuses.map { status ->
        val offer = backend.offers.single { it.hash == offerId }
        Trade(backend.token(6), offer, backend.user("buyer"), BigDecimal("100"), BigDecimal("0.002"), System.currentTimeMillis(), status)
            .also { backend.trades += it }
    }

    @Test
    fun aUsersFeedbackListsWhatTheirTradesGotAndTheFilterNarrowsIt() {
        val (_, offerId) = signIn()
        val (good, bad) = trades(offerId, 9, 9)
        good.feedback[backend.user("buyer")] = Feedback(1, "fast")
        bad.feedback[backend.user("buyer")] = Feedback(-1, "slow")

        onScreen(UserFeedbackFragment().apply { arguments = bundleOf("profileId" to "seller") }) { screen ->
            val all = await { screen.viewModel.items.value?.takeIf { it.isNotEmpty() } }
            assertEquals(setOf("fast", "slow"), all.map { (it as UserFeedbackItemEntity).message }.toSet())

            screen.viewModel.onFilterSelected(UserFeedbackViewModel.FilterState.SELL)
            val negative = await { screen.viewModel.items.value?.takeIf { it.size == 1 } }
            assertEquals("slow", (negative.single() as UserFeedbackItemEntity).message)
        }
    }

    @Test
    fun aUsersActiveOffersListTheOffersOfTheTabsType() {
        val (_, sell) = signIn()
        val buy = backend.postOffer("seller", "buy", "BTC", "USD", "paypal", "20", "300")

        onScreen(ActiveOffersFragment().apply {
            arguments = bundleOf("args.active_offers_data" to "seller", "args.active_offers_type" to OfferType2.BUY)
        }) { screen ->
            @Suppress("UNCHECKED_CAST")
            val offers = await { (screen.viewModel.offersLive.value as List<ActiveOfferItemData>?)?.takeIf { it.isNotEmpty() } }
            assertEquals(listOf(buy), offers.map { it.offerId })
            assertEquals(1 to 1, screen.viewModel.activeOffersCountLive.value)
        }
    }

    @Test
    fun aUsersTradesListTheirTradesAndTheFilterNarrowsThem() {
        val (_, offerId) = signIn()
        val (active, done) = trades(offerId, 4, 9)

        onScreen(ActiveTradesFragment().apply {
            arguments = bundleOf("args.active_trades_data" to "seller", "args.active_trades_type" to TradeType.SELL)
        }) { screen ->
            val all = await { screen.viewModel.offers.value?.takeIf { it.size == 2 } }
            assertEquals(setOf(active.hash, done.hash), all.map { it.tradeId }.toSet())

            screen.viewModel.setFilter(TradeStatusFilter.SUCCESSFUL)
            val successful = await { screen.viewModel.offers.value?.takeIf { it.size == 1 } }
            assertEquals(done.hash, successful.single().tradeId)
        }
    }

    /** The offer screen for [offerId] at 50 USD with its action confirmed; [block] gets the screen and a step of its frames. */
    private fun onConfirmedOffer(offerId: String, block: (MarketplaceOfferFragment, () -> Unit) -> Unit) =
        onScreen(MarketplaceOfferFragment().apply {
            arguments = bundleOf("offerId" to offerId, "isRecommended" to false, "selectedFiatAmount" to BigDecimal("50"))
        }) { screen ->
            // The screen collects its effects in its composition, which runs on the frames of the main looper's clock.
            val frames = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
            await { frames(); screen.viewModel.uiState.value.actionType }
            screen.viewModel.emitEvent(MarketplaceAction.Confirm)
            block(screen, frames)
        }

    @Test
    fun aSavedGiftCardPickedOnTheOfferStartsTheTradeWithIt() {
        val (_, offerId) = signIn()
        backend.deposit("seller", "BTC", "0.5")
        backend.offers.single().automated = true
        val card = GiftCard(backend.newId(), backend.user("buyer"), "ABCD-1234", BigDecimal("50"), "e_card", backend.fiat("USD"), "amazon-gift-card")
        backend.giftCards += card

        onConfirmedOffer(offerId) { screen, frames ->
            // The buyer's saved cards for the amount come up in the picker; the picked one pays for the trade.
            val picker = await { frames(); screen.childFragmentManager.findFragmentByTag("UnusedGiftCardPicker") as UnusedGiftCardPickerFragment? }
            val cards = picker.viewModel.stateFlow.value.cards
            assertEquals(2, cards.size)
            picker.viewModel.sendIntent(SetSelectedItem(cards[1]))
            picker.viewModel.sendIntent(UnusedGiftCardSendIntent)

            val trade = await { frames(); backend.trades.singleOrNull() }
            assertEquals(BigDecimal("50"), trade.fiatAmount.stripTrailingZeros().setScale(0))
            assertEquals(true, card.used)
        }
    }

    @Test
    fun aSavedGiftCardIsDeletedOnceItsDeletionIsConfirmed() {
        val (_, offerId) = signIn()
        backend.offers.single().automated = true
        // With no saved cards for the amount, confirming opens the adding screen for the offer.
        onConfirmedOffer(offerId) { screen, frames ->
            fun FragmentManager.adding(): AddingGiftCardFragment? =
                fragments.firstNotNullOfOrNull { it as? AddingGiftCardFragment ?: it.childFragmentManager.adding() }
            val adding = await { frames(); screen.parentFragmentManager.adding()?.takeIf { it.isResumed } }
            adding.viewModel.onCardCodeChanged("ABCD-1234")
            adding.viewModel.onSubmitGiftCardClicked()
            await { frames(); adding.viewModel.viewEffect.value as? SuccessAddingGiftCard }
            val item = adding.binding.giftCardForm.giftCardItem
            val card = backend.giftCards.single()

            /** Taps the added card's delete icon and confirms in the dialog that it opens; returns once the dialog has closed. */
            fun deleteAndConfirm() {
                item.findViewById<View>(2131362664).performClick()
                val dialog = await { frames(); adding.childFragmentManager.fragments.firstNotNullOfOrNull { it as? DeleteGiftCardDialog } }
                await { frames(); true.takeIf { dialog.isResumed } }
                dialog.binding.confirmButton.performClick()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) // the clicks are debounced
                await { true.takeIf { !dialog.isAdded } }
            }
            // A card in use in a trade is refused with the server's text: the dialog closes and the card stays.
            card.used = true
            deleteAndConfirm()
            waitForText("The gift card is used in a trade")
            assertEquals(listOf(card), backend.giftCards)
            assertEquals(true, item.isShown)
            card.used = false
            deleteAndConfirm()
            assertEquals(emptyList<GiftCard>(), backend.giftCards)
            assertEquals(false, item.isShown)
        }
    }

    @Test
    fun aPickedReceiptImageIsUploadedToTheOffersAddress() {
        val (root, _) = signIn()
        val images = root.createViewModelFactories().create(UploadCardImagesViewModel::class.java) as UploadCardImagesViewModel
        // The receipt's upload address of the offer, as the adding screen hands it on.
        images.setUploadUrls(CardImagesState(backend.url("/files/giftcards/receipt.jpg"), null, false))
        assertEquals(false, images.giftCardVisibility.value)
        val image = File.createTempFile("receipt", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        images.currentImageType = GiftCardType.PURCHASE
        images.onImageSelected(image.path, image.length(), Uri.fromFile(image))
        assertEquals("jpg", await { images.purchaseCardUiModel.value as? Event.UploadComplete }.ext)
        assertArrayEquals(byteArrayOf(1, 2, 3), backend.files["giftcards/receipt.jpg"])
    }
}
