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
import androidx.test.core.app.ApplicationProvider
import app.injection.RootComponent
import app.offer.unusedcard.UnusedGiftCardsBottomSheetDialogViewModel
import app.remote.UnusedGiftCardFlow
import backend.Backend
import backend.User
import backend.postOffer
import com.velravik.data.features.marketplacenew.giftcard.entity.UnusedGiftCardDataEntity
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType
import com.velravik.featuremarketplace.addgiftcard.GiftCardArgsData
import com.velravik.featuremarketplace.offerview.views.OfferOwnerData
import com.velravik.wallet.VelravikApplication
import data.api.GiftCardApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import offerowner.OfferOwnerType
import org.junit.After
import android.Manifest
import android.app.Activity
import android.content.Intent
import backend.texts
import backend.text
import backend.typeInto
import backend.waitFor
import backend.waitUntil
import android.net.Uri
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
import backend.Feedback
import backend.Trade
import com.velravik.featuremarketplace.profile.feedback.UserFeedbackFragment
import com.velravik.wallet.MainActivity
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import java.math.BigDecimal

/**
 * The gift card and public profile jobs of the marketplace: the profile's pages and a card's images
 * by taps from MainActivity's marketplace tab; adding, picking and deleting saved cards through the
 * view models that the screens are handed.
 */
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

    /**
     * The seller's offers, two to buy (paypal, venmo) and two to sell (skrill, wise), and on the first
     * of each side two trades that kim took: one active and one successful, for 5 USD more.
     */
    private fun sellerWithOffersAndTrades() {
        backend.users += User(backend.newId(), "seller@example.com", "seller", "pw-seller")
        backend.users += User(backend.newId(), "kim@example.com", "kim", "pw-kim")
        for ((type, methods, amount) in listOf(Triple("buy", "paypal" to "venmo", 100), Triple("sell", "skrill" to "wise", 120))) {
            val first = backend.postOffer("seller", type, "BTC", "USD", methods.first, "10", "500")
            backend.postOffer("seller", type, "BTC", "USD", methods.second, "20", "300")
            for ((status, more) in listOf(4 to 0, 9 to 5)) backend.trades += Trade(backend.token(6), backend.offers.single { it.hash == first },
                backend.user("kim"), BigDecimal(amount + more), BigDecimal("0.002"), System.currentTimeMillis(), status)
        }
    }

    /** The buyer, signed in on the marketplace tab, opens the seller's offer and then the seller's public profile by the owner's name. */
    private fun openSellersProfile(): MainActivity {
        val activity = backend.startSignedIn(User(backend.newId(), "buyer@example.com", "buyer", "pw-buyer"))
        activity.openTab(R.id.navMarket)
        passMarketplaceWalkthrough()
        tapText("seller")
        activity.waitForScreen<MarketplaceOfferFragment>()
        tapText("seller")
        activity.waitForScreen<PublicProfileFragment>()
        // The profile's cards take taps once the loaded profile has filled them in.
        waitForText("Limits: 10-500")
        waitForText("Total: 4")
        return activity
    }

    @Test
    fun aSellersProfileOpensTheirOffersWithEachTabListingOneSide() {
        sellerWithOffersAndTrades()
        val activity = openSellersProfile()
        // The active offers card's button.
        activity.tapView(2131362091)
        activity.waitForScreen<ActiveOffersPagerFragment>()
        // The first tab lists the seller's offers to sell, the second those to buy.
        waitUntil("the offers to sell") { "skrill" in texts() && "wise" in texts() }
        assertEquals(listOf<String>(), texts().filter { it == "paypal" || it == "venmo" })
        tapText("Sell offers")
        waitUntil("the offers to buy alone") { "paypal" in texts() && "venmo" in texts() && "skrill" !in texts() }
    }

    @Test
    fun aSellersProfileOpensTheirTradesAndTheStatusFilterNarrowsThem() {
        sellerWithOffersAndTrades()
        val activity = openSellersProfile()
        // The profile's tab labelled active offers opens the trades.
        tapText("Active offers")
        activity.waitForScreen<ActiveTradesPagerFragment>()
        // The first tab lists the trades on the seller's offers to sell (skrill), the second those on the offers to buy (paypal).
        waitForText("120 USD")
        waitForText("125 USD")
        tapText("Selling")
        waitUntil("the second tab's trades alone") { "120 USD" !in texts() && "100 USD" in texts() && "105 USD" in texts() }
        tapText(text(R.string.profile_trades_filter_successful))
        waitUntil("only the successful trade") { "105 USD" in texts() && "100 USD" !in texts() }
    }

    @Test
    fun theSellersFeedbackScreenNarrowsByRatingAndGoesBackToTheProfile() {
        sellerWithOffersAndTrades()
        val (good, bad) = backend.trades.filter { it.statusId == 9 }
        good.feedback[backend.user("kim")] = Feedback(1, "fast")
        bad.feedback[backend.user("kim")] = Feedback(-1, "slow")
        val activity = openSellersProfile()
        activity.tapView(R.id.trustTab)
        activity.waitForScreen<UserFeedbackFragment>()
        waitForText("fast")
        waitForText("slow")
        tapText(text(R.string.feedback_button_ui_style_2))
        waitUntil("only the negative feedback") { "fast" !in texts() && "slow" in texts() }
        tapText("Navigate up")
        activity.waitForScreen<PublicProfileFragment>()
        activity.tapView(R.id.trustTab)
        activity.waitForScreen<UserFeedbackFragment>()
        activity.onBackPressedDispatcher.onBackPressed()
        activity.waitForScreen<PublicProfileFragment>()
    }

    /** Shows [screen] on the app's activity, then runs [check] on it. */
    private fun <F : Fragment> onScreen(screen: F, check: (F) -> Unit) =
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
            check(screen)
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
    fun aPhysicalCardsReceiptAndImageUploadFromTheAddingScreen() {
        backend.users += User(backend.newId(), "seller@example.com", "seller", "pw-seller")
        val offerId = backend.postOffer("seller", "buy", "BTC", "USD", "amazon-gift-card", "10", "500")
        backend.offers.single().apply { automated = true; giftCardTypes = listOf("e_card", "physical"); receiptRequired = true }
        val buyer = User(backend.newId(), "buyer@example.com", "buyer", "pw-buyer")
        val activity = backend.startSignedIn(buyer)
        backend.deposit("buyer", "BTC", "0.5")
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        activity.openTab(R.id.navMarket)
        passMarketplaceWalkthrough()
        tapText("seller")
        activity.waitForScreen<MarketplaceOfferFragment>()
        typeInto("", "50")
        tapText(text(R.string.offer_start_trade))
        activity.waitForScreen<AddingGiftCardFragment>()
        tapText(text(R.string.add_gift_card_physical))

        // Each image slot's add button opens the picker; the picked image goes to the slot's address,
        // and the slot offers to remove it once it is there.
        for ((i, slot) in listOf(R.id.locPurchase, R.id.locCard).withIndex()) {
            val slotView = waitFor("the image slot") { activity.findViewById<View>(slot)?.takeIf { it.isShown } }
            slotView.findViewById<View>(R.id.addButton).performClick()
            val picker = waitFor("the image picker") { shadowOf(activity).nextStartedActivityForResult }
            val image = File.createTempFile("card", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3).map { (it + 3 * i).toByte() }.toByteArray()) }
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
            waitUntil("the image uploaded") { slotView.findViewById<View>(R.id.cancelButton).isShown }
        }
        val at = "giftcards/$offerId/${buyer.id}"
        assertArrayEquals(byteArrayOf(1, 2, 3), backend.files["$at/receipt"])
        assertArrayEquals(byteArrayOf(4, 5, 6), backend.files["$at/card"])
    }
}
