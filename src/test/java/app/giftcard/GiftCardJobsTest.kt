package app.giftcard

import backend.waitForText
import backend.currentScreen
import backend.openTab
import backend.passMarketplaceWalkthrough
import backend.startSignedIn
import backend.tapText
import backend.tapView
import backend.waitForScreen
import com.velravik.wallet.R
import com.velravik.featuremarketplace.profile.PublicProfileFragment
import com.velravik.featuremarketplace.profile.activeoffers.ActiveOffersPagerFragment
import com.velravik.featuremarketplace.profile.activetrades.ActiveTradesPagerFragment
import android.os.Looper
import app.trade.TradeStatus
import backend.Backend
import backend.User
import backend.postOffer
import backend.Offer
import org.junit.After
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import backend.texts
import backend.text
import backend.typeInto
import backend.typeIntoView
import backend.waitFor
import backend.waitUntil
import android.net.Uri
import org.junit.Assert.assertArrayEquals
import java.io.File
import com.velravik.features.marketplace.offer.MarketplaceOfferFragment
import android.view.View
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.velravik.featuremarketplace.addgiftcard.AddingGiftCardFragment
import backend.Feedback
import backend.Trade
import backend.GiftCard
import com.velravik.featuremarketplace.profile.feedback.UserFeedbackFragment
import com.velravik.wallet.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/**
 * The gift card and public profile jobs of the marketplace: the profile's pages and a card's images
 * by taps from MainActivity's marketplace tab; a card added on the adding screen among the offer's
 * unused cards, and deleted there once its deletion is confirmed; a saved card's trade on an offer changed meanwhile.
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

    /**
     * The [buyer], on the seller's automated gift card offer (set up further by [offer]) opened from the
     * marketplace tab, starts a 50 USD trade.
     */
    private fun startATradeOnTheGiftCardOffer(buyer: User, offer: Offer.() -> Unit = {}): MainActivity {
        backend.users += User(backend.newId(), "seller@example.com", "seller", "pw-seller")
        backend.deposit("seller", "BTC", "0.5")
        backend.postOffer("seller", "sell", "BTC", "USD", "amazon-gift-card", "10", "500")
        backend.offers.single().apply { automated = true }.offer()
        val activity = backend.startSignedIn(buyer)
        activity.openTab(R.id.navMarket)
        passMarketplaceWalkthrough()
        tapText("seller")
        activity.waitForScreen<MarketplaceOfferFragment>()
        typeInto("", "50")
        tapText(text(R.string.offer_start_trade))
        return activity
    }

    /** The buyer, with no card saved, on the adding screen that starting the trade opens (see startATradeOnTheGiftCardOffer). */
    private fun onTheAddingScreen(offer: Offer.() -> Unit = {}): MainActivity =
        startATradeOnTheGiftCardOffer(User(backend.newId(), "buyer@example.com", "buyer", "pw-buyer"), offer)
            .also { it.waitForScreen<AddingGiftCardFragment>() }

    /** On the adding screen (see onTheAddingScreen): opens its code form, types [code] into the labelled field and saves it by its button. */
    private fun submitOnTheAddingScreen(code: String): MainActivity {
        val activity = onTheAddingScreen()
        activity.tapView(R.id.addCardButton)
        typeInto(text(R.string.add_gift_card_code_hint), code)
        tapText(text(R.string.add_gift_card_save_card))
        return activity
    }

    @Test
    fun aGiftCardAddedOnTheAddingScreenIsAmongTheOffersUnusedCards() {
        val activity = submitOnTheAddingScreen("AB CD")
        // A code with a space is refused on its field; a valid one is saved and shows masked.
        waitForText(text(R.string.add_gift_card_code_has_space))
        activity.typeIntoView(R.id.textField, "ABCD-1234")
        activity.tapView(R.id.cardButton)
        waitForText("******234")
        assertEquals(listOf("ABCD-1234"), backend.giftCards.map { it.code })
        // The screen's cancel button asks first: continuing keeps the trade's screen, closing goes back to the offer,
        // where starting the trade again offers the saved card (after the add-new entry) in the picker; support's
        // chat stands beside it.
        waitForText(text(R.string.add_gift_card_chat_with_support))
        tapText(text(R.string.cancel_trade))
        tapText(text(R.string.cancel_trade_dialog_continue))
        waitUntil("the trade kept") { activity.currentScreen() is AddingGiftCardFragment && text(R.string.cancel_trade_dialog_continue) !in texts() }
        tapText(text(R.string.cancel_trade))
        tapText(text(R.string.close))
        activity.waitForScreen<MarketplaceOfferFragment>()
        tapText(text(R.string.offer_start_trade))
        waitForText(text(R.string.unused_gift_card_picker_title).format(1))
        tapText("2")
        waitForText("ABCD-1234")
    }

    /**
     * A trade with a saved card on the seller's gift card offer, changed at the stand-in since the buyer
     * opened it, starts no trade: the offer change dialog tells what the offer is now, and its confirm closes it.
     */
    @Test
    fun aGiftCardTradeOnAnOfferChangedMeanwhileShowsTheOfferChangeDialog() {
        val buyer = User(backend.newId(), "buyer@example.com", "buyer", "pw-buyer")
        backend.giftCards += GiftCard(backend.newId(), buyer, "ABCD-1234", BigDecimal("50"), "e_card", backend.fiat("USD"), "amazon-gift-card")
        val activity = startATradeOnTheGiftCardOffer(buyer)
        // The saved card picked on its page; the seller changes the offer before it is sent.
        tapText("2")
        tapText("ABCD-1234")
        backend.offers.single().margin = BigDecimal("5")
        tapText(text(R.string.unused_gift_card_picker_send))
        waitForText("Now 5% margin, 10-500 USD")
        waitForText("The offer has changed")
        tapText("Confirm")
        waitUntil("the dialog closed on the offer") { "The offer has changed" !in texts() && activity.currentScreen() is MarketplaceOfferFragment }
        assertEquals(listOf<Trade>(), backend.trades)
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
        waitForText("BTC traded: 0.004")
        return activity
    }

    @Test
    fun aSellersProfileOpensTheirOffersWithEachTabListingOneSide() {
        sellerWithOffersAndTrades()
        backend.user("seller").countryIso = "PT"
        backend.offers.single { it.method == "skrill" }.margin = BigDecimal("-1.5")
        val activity = openSellersProfile()
        // The profile names its owner's country, not the viewer's; a below-market offer (-1.5) shows its margin's size, here and in its offers.
        waitForText("Portugal")
        waitUntil("the margin's size on the profile") { "1.5%" in texts() }
        // The active offers card's button.
        activity.tapView(R.id.exchangeButton)
        activity.waitForScreen<ActiveOffersPagerFragment>()
        // The first tab lists the seller's offers to sell, the second those to buy.
        waitUntil("the offers to sell") { "skrill" in texts() && "wise" in texts() && "1.5%" in texts() }
        assertEquals(listOf<String>(), texts().filter { it == "paypal" || it == "venmo" })
        tapText("Sell offers")
        waitUntil("the offers to buy alone") { "paypal" in texts() && "venmo" in texts() && "skrill" !in texts() }
    }

    @Test
    fun aSellersProfileOpensTheirTradesAndTheStatusFilterNarrowsThem() {
        sellerWithOffersAndTrades()
        val activity = openSellersProfile()
        // The profile's button named for the trades opens them.
        tapText(text(R.string.profile_components_text))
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
        val (good, bad) = backend.trades.filter { it.statusId == TradeStatus.RELEASED.code }
        good.feedback[backend.user("kim")] = Feedback(1, "fast")
        bad.feedback[backend.user("kim")] = Feedback(-1, "slow")
        backend.trades.first { it.statusId == TradeStatus.ACTIVE_FUNDED.code }.feedback[backend.user("kim")] = Feedback(1, "kind", System.currentTimeMillis() - 60_000)
        val activity = openSellersProfile()
        // The profile counts the seller's feedback, 2 positive and 1 negative, and lists the recent feedback in its card,
        // whose "See all" opens the feedback screen.
        waitForText("Total: 3")
        assertEquals(listOf("2", "1"), listOf(R.id.detailsText4, R.id.detailsText5).map { activity.findViewById<TextView>(it).text.toString() })
        waitForText("kind")
        activity.tapView(R.id.referButtonForUncompletedProfile)
        activity.waitForScreen<UserFeedbackFragment>()
        waitForText("fast")
        waitForText("slow")
        tapText(text(R.string.feedback_button_ui_style_2))
        waitUntil("only the negative feedback") { "fast" !in texts() && "slow" in texts() }
        tapText("Navigate up")
        activity.waitForScreen<PublicProfileFragment>()
        // The profile's feedback buttons open the same screen.
        activity.tapView(R.id.trustTab)
        activity.waitForScreen<UserFeedbackFragment>()
        activity.onBackPressedDispatcher.onBackPressed()
        activity.waitForScreen<PublicProfileFragment>()
        tapText(text(R.string.offer_feedback))
        activity.waitForScreen<UserFeedbackFragment>()
        activity.onBackPressedDispatcher.onBackPressed()
        activity.waitForScreen<PublicProfileFragment>()
    }

    @Test
    fun theSellerTrustedAndBlockedOnTheProfileIsStoredAndShown() {
        sellerWithOffersAndTrades()
        val activity = openSellersProfile()
        val buyer = backend.user("buyer")
        val (trust, block) = listOf(R.id.trust, R.id.block).map { activity.findViewById<MaterialButton>(it) }
        // Each tap is stored at the stand-in and turns its button; the other button is taken out while the seller is trusted or blocked.
        tapText(text(R.string.fragment_observer_function_text_3))
        waitUntil("trusted") { "seller" in buyer.trusted && trust.text.toString() == text(R.string.fragment_observer_function_text_4) && !block.isEnabled }
        tapText(text(R.string.fragment_observer_function_text_4))
        waitUntil("untrusted") { "seller" !in buyer.trusted && trust.text.toString() == text(R.string.fragment_observer_function_text_3) && block.isEnabled }
        tapText(text(R.string.fragment_observer_function_text))
        waitUntil("blocked") { "seller" in buyer.blocked && block.text.toString() == text(R.string.fragment_observer_function_text_5) && !trust.isEnabled }
        tapText(text(R.string.fragment_observer_function_text_5))
        waitUntil("unblocked") { "seller" !in buyer.blocked && block.text.toString() == text(R.string.fragment_observer_function_text) && trust.isEnabled }
    }

    /** A seller the buyer trusts shows, when the profile opens again, its block button taken out. */
    @Test
    fun aTrustedSellersProfileOpensWithItsBlockButtonTakenOut() {
        sellerWithOffersAndTrades()
        val activity = openSellersProfile()
        tapText(text(R.string.fragment_observer_function_text_3))
        waitUntil("trusted") { "seller" in backend.user("buyer").trusted }
        activity.onBackPressedDispatcher.onBackPressed()
        activity.waitForScreen<MarketplaceOfferFragment>()
        tapText("seller")
        val profile = activity.waitForScreen<PublicProfileFragment>().requireView()
        val (trust, block) = listOf(R.id.trust, R.id.block).map { profile.findViewById<MaterialButton>(it) }
        waitUntil("the block button taken out") { trust.text.toString() == text(R.string.fragment_observer_function_text_4) && !block.isEnabled }
    }

    @Test
    fun aSavedGiftCardIsDeletedOnceItsDeletionIsConfirmed() {
        val activity = submitOnTheAddingScreen("ABCD-1234")
        waitForText("******234")
        val card = backend.giftCards.single()
        /** Taps the added card's delete icon and confirms in the dialog that it opens. */
        fun deleteAndConfirm() {
            activity.tapView(R.id.deleteIconView)
            tapText("Confirm")
        }
        // A card in use in a trade is refused with the server's text: the dialog closes and the card stays.
        card.used = true
        deleteAndConfirm()
        waitForText("The gift card is used in a trade")
        assertEquals(listOf(card), backend.giftCards)
        card.used = false
        deleteAndConfirm()
        waitUntil("the card deleted") { backend.giftCards.isEmpty() && "******234" !in texts() }
    }

    @Test
    fun aPhysicalCardsReceiptAndImageUploadFromTheAddingScreen() {
        val activity = onTheAddingScreen { giftCardTypes = listOf("e_card", "physical"); receiptRequired = true }
        val offerId = backend.offers.single().hash
        val buyer = backend.user("buyer")
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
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

    @Test
    fun theCardImagesPickerOpensOnceTheStoragePermissionAskedForIsGranted() {
        val activity = onTheAddingScreen { giftCardTypes = listOf("e_card", "physical"); receiptRequired = true }
        tapText(text(R.string.add_gift_card_physical))
        val slotView = waitFor("the card image slot") { activity.findViewById<View>(R.id.locCard)?.takeIf { it.isShown } }
        slotView.findViewById<View>(R.id.addButton).performClick()
        val asked = waitFor("the storage permission asked for") { shadowOf(activity).lastRequestedPermission }
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitFor("the image picker") { shadowOf(activity).nextStartedActivityForResult?.takeIf { it.intent.action == Intent.ACTION_CHOOSER } }
    }
}
