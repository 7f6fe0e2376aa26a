package app.trade

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.config.FingerprintStatus
import androidx.test.core.app.ApplicationProvider
import app.core.AppRegistry
import app.convert.state.SuccessResult
import backend.Backend
import backend.Trade
import backend.User
import backend.createPin
import backend.pushTap
import backend.remakeFromSavedState
import androidx.test.platform.app.InstrumentationRegistry
import backend.followStartedActivity
import backend.idleFor
import backend.layOutComposeViews
import backend.openTab
import backend.passMarketplaceWalkthrough
import backend.postOffer
import backend.screens
import backend.signInOnScreens
import backend.startSignedIn
import backend.tapIconButton
import backend.tapText
import backend.tapView
import backend.text
import backend.texts
import backend.typeInto
import backend.waitFor
import backend.waitForScreen
import backend.waitForText
import backend.waitUntil
import backend.widthInDp
import com.velravik.data.features.trades.entities.StartTradeRequestEntity
import com.velravik.designsystem.widget.message.BadgeView
import com.velravik.features.marketplace.offer.MarketplaceOfferFragment
import com.velravik.features.solronix.cancel.TradeCancelFragment
import com.velravik.features.solronix.dispute.TradeDisputeFragment
import com.velravik.features.solronix.expiration.TradeExpirationFragment
import com.velravik.features.solronix.feedback.TradeFeedbackFragment
import com.velravik.features.solronix.success.TradeSuccessFragment
import com.velravik.features.solronix.trade.TradeFragment
import com.velravik.features.solronix.twofa.ReleaseCrypto2FaFragment
import com.velravik.wallet.MainActivity
import com.velravik.wallet.R
import com.velravik.wallet.feature.main.MainFragment
import app.filter.ui.TradesHostFragment
import app.trade.TradeStatus
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

/**
 * A trade from start to release, each user on the app from MainActivity by taps and typing: the
 * buyer starts a trade on a seller's offer from the marketplace tab, writes in its chat and marks it
 * paid on the trade screen; the seller releases it there, and the crypto lands in the buyer's
 * wallet. The other user's side is their own calls to the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class TradeJobTest {
    private val backend = Backend().apply { start() }

    @After
    fun stop() = backend.stop()

    private companion object {
        /** The seller's offer's terms, which the trade's panes show. */
        const val TERMS = "Bank transfer only, with the trade id as the reference"
    }

    /** A user in Germany, signed in, opens another's offer to buy BTC for EUR from the marketplace tab's list. */
    private fun offerOpenedByTheBuyer(): MainActivity {
        // The tab lists offers to buy crypto: the offer's owner sells BTC to the taker.
        backend.users += User(backend.newId(), "sam@example.com", "sam", "pw-sam")
        backend.deposit("sam", "BTC", "0.5")
        backend.postOffer("sam", "sell", "BTC", "EUR", "paypal", "100", "5000")
        // The tab lists the offers in the currency of the user's country.
        backend.visitorCountry = backend.countries.first { it.currencyCode == "EUR" }
        val activity = backend.startSignedIn(User(backend.newId(), "ana@example.com", "ana", "pw-ana"))
        activity.openTab(R.id.navMarket)
        passMarketplaceWalkthrough()
        // The offer's row: its rate line names the currency of its number, the offer's price.
        waitUntil("the rate line in the price's currency") { "1 BTC = ${valueAfter("EUR")} EUR" in texts() }
        tapText("sam")
        activity.waitForScreen<MarketplaceOfferFragment>()
        return activity
    }

    /** On the offer screen the user types an amount within the offer's limits and taps Start trade: the trade starts. */
    @Test
    fun buyerStartsATradeFromTheOfferScreen() {
        offerOpenedByTheBuyer()
        typeInto("", "1200")
        tapText(text(R.string.offer_start_trade))
        val trade = waitFor("the trade starts") { backend.trades.singleOrNull() }
        assertEquals("1200", Backend.plain(trade.fiatAmount))
        assertEquals(backend.user("ana"), trade.buyer)
    }

    /** An offer whose terms changed after the screen loaded it starts no trade: the screen tells of the change. */
    @Test
    fun anOfferChangedSinceItLoadedStartsNoTrade() {
        offerOpenedByTheBuyer()
        // The amount field shows once the screen has loaded the offer: the seller changes it after that.
        typeInto("", "1200")
        backend.offers.single().margin = BigDecimal("3")
        tapText(text(R.string.offer_start_trade))
        waitForText("The offer has changed")
        assertEquals(emptyList<Any>(), backend.trades)
    }

    // ---- The trade screen's jobs, from MainActivity by taps: a trade that the buyer (the second
    // user) started through the stand-in's own calls is opened from the trades tab's list.

    /** The second user's own calls to the stand-in, under a token of theirs, as their own app makes them; returns the answer. */
    private fun callAs(username: String, path: String, body: String = "{}"): String {
        val token = backend.token().also { backend.accessTokens[it] = backend.user(username) }
        val request = Request.Builder().url(backend.url(path)).header("Authorization", "Bearer $token")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { answer -> answer.body!!.string().also { check(answer.isSuccessful) { it } } }
    }

    /**
     * The seller's offer of BTC for USD, and the trade that the buyer starts on it for 1200 USD
     * (paid, when [paid]; started [minutesAgo] minutes ago, of its 30); returns its hash.
     */
    private fun tradeStartedByTheBuyer(seller: User, paid: Boolean, minutesAgo: Long = 0): String {
        backend.users += seller
        backend.users += User(backend.newId(), "buyer@example.com", "buyer", "pw-buyer")
        backend.deposit("seller", "BTC", "0.5")
        val offerId = backend.postOffer("seller", "sell", "BTC", "USD", "bank-transfer", "100", "5000", terms = TERMS)
        val start = StartTradeRequestEntity(offerId, backend.offers.single().originalData, "1200", "0.02", null, null, null)
        callAs("buyer", "/mobile/v2/trades/start", backend.moshi.adapter(StartTradeRequestEntity::class.java).toJson(start))
        val started = backend.trades.single()
        backend.trades[0] = Trade(started.hash, started.offer, started.taker, started.fiatAmount, started.cryptoAmount, started.startedAt - minutesAgo * 60_000, price = started.price)
        val hash = backend.trades.single().hash
        callAs("buyer", "/mobile/v2/trade/$hash/chat/send", """{"message":"Sent by bank transfer"}""")
        if (paid) callAs("buyer", "/mobile/v2/trade/$hash/paid")
        return hash
    }

    /**
     * The user signs in, and the trade [hash] opens from the trades tab's list of active trades, with
     * the native trade chat switched on in the remote config (its stand-in), as the project's console would;
     * [onTheList] runs on the trades tab before the trade is tapped.
     */
    private fun openTradeFromTheList(user: User, hash: String, onTheList: (Fragment) -> Unit = {}): MainActivity {
        val activity = backend.startSignedIn(user).also { switchOnTheNativeTradeChat() }
        onTheList(activity.openTab(R.id.navTrades))
        tapText(hash)
        // A trade whose time ran short goes on from its screen to the expiration's at once.
        waitUntil("the trade's screen") { activity.screens().any { (it is TradeFragment || it is TradeExpirationFragment) && it.isResumed } }
        return activity
    }

    private fun switchOnTheNativeTradeChat() {
        val remoteConfig = AppRegistry.getInstance().get(FingerprintStatus::class.java)
        remoteConfig.forNamespace("firebase").defaultsStore.get().values.put("android_native_trade_chat", "true")
    }

    /** The views under [view], itself first. */
    private fun viewsIn(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { viewsIn(group.getChildAt(it)) } } ?: emptyList())

    /**
     * The active trades page's button hands its count of trades to its tab's badge, which shows it, and
     * a trade on that page's list opens its trade screen.
     */
    @Test
    fun aTradeOnTheTradesTabsListOpensItsTradeScreen() {
        val seller = User(backend.newId(), "seller@example.com", "seller", "pw-seller")
        val hash = tradeStartedByTheBuyer(seller, paid = false)
        val activity = openTradeFromTheList(seller, hash) { tab ->
            waitForText(hash)
            val page = viewsIn(tab.requireView()).first { it.id == R.id.titleText && (it as TextView).text == text(R.string.title_text_7) }.parent as View
            page.findViewById<View>(R.id.button).performClick()
            // The first badge is the first tab's, the active trades'.
            val badge = viewsIn(tab.requireView()).first { it.id == com.velravik.designsystem.R.id.badge_view } as BadgeView
            waitUntil("the badge shows the page's one trade") { badge.text == "1" }
        }
        assertEquals(hash, activity.waitForScreen<TradeFragment>().viewModel.tradeId)
    }

    /**
     * The seller, with a second factor on releases, opens the paid trade from its push on the Home tab and
     * releases it by the trade screen's own button (a second tap confirms): the code screen opens, a wrong
     * code is refused and nothing moves, the mailed code releases and the trade screen goes on to its success
     * screen, once: its Continue shows the main screen's Trades tab, with the trade among the completed ones.
     */
    @Test
    fun sellerReleasesOnTheTradeScreenThroughTheCodeScreen() {
        val seller = User(backend.newId(), "seller@example.com", "seller", "pw-seller").apply { twoFa["releaseCoins"] = "email" }
        val hash = tradeStartedByTheBuyer(seller, paid = true)
        // The seller, on the Home tab, taps the trade's push.
        val activity = backend.startSignedIn(seller).also { switchOnTheNativeTradeChat() }
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, pushTap("deepLink" to "exampleapp://trade/details?hash=$hash"))
        activity.waitForScreen<TradeFragment>()
        repeat(2) { tapText(text(R.string.trade_chat_button_release)) }
        activity.waitForScreen<ReleaseCrypto2FaFragment>()
        val code = waitFor("a code mailed to the seller") { seller.sentCode }
        typeCode(if (code == "000000") "111111" else "000000")
        waitUntil("the wrong code is refused") { texts().any { it == "Wrong two-factor code" || it == text(R.string.something_went_wrong) } }
        assertEquals(TradeStatus.PAID.code, backend.trades.single().statusId)
        typeCode(code)
        activity.waitForScreen<TradeSuccessFragment>()
        assertEquals(TradeStatus.RELEASED.code, backend.trades.single().statusId)
        assertEquals(backend.trades.single().cryptoAmount, backend.user("buyer").balance("BTC"))
        val stack = { activity.navController.currentBackStack.value.map { it.destination.id } }
        assertEquals(1, stack().count { it == R.id.tradeSuccessFragment })
        tapText(text(R.string.trade_success_continue))
        val main = activity.waitForScreen<MainFragment>()
        val tab = waitFor("the Trades tab") { main.childFragmentManager.findFragmentById(R.id.id_0410) as? TradesHostFragment }
        waitUntil("the trade among the completed ones") {
            val page = viewsIn(tab.requireView()).firstOrNull { it.id == R.id.titleText && (it as TextView).text == text(R.string.title_text_8) }?.parent as View?
            page != null && viewsIn(page).any { (it as? TextView)?.text?.contains(hash) == true }
        }
        // Back no longer leads to the success screen, nor to the trade's.
        assertEquals(R.id.mainFragment, stack().last())
        assertEquals(emptyList<Int>(), stack().filter { it == R.id.tradeSuccessFragment || it == R.id.tradeFragment })
    }

    /** Types [code] into the code screen's field, and lays it out once it is drawn (as a focus change reads it). */
    private fun typeCode(code: String) {
        typeInto("", code)
        idleFor(16)
        layOutComposeViews()
    }

    /**
     * The trade screen's attach button opens the attachment source picker; its files source opens the
     * system's document picker, and the file picked there is uploaded to the trade's chat.
     */
    @Test
    fun aFileAttachedByTheTradeScreensAttachButtonIsUploaded() {
        val seller = User(backend.newId(), "seller@example.com", "seller", "pw-seller")
        val hash = tradeStartedByTheBuyer(seller, paid = false)
        val activity = openTradeFromTheList(seller, hash)
        waitForText(text(R.string.label_trade_id))
        // The chat input's icon buttons come first: attach (in the field), then send.
        tapIconButton(0)
        tapText(text(R.string.attachment_source_files))
        val picker = waitFor("the document picker") { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        val pdf = java.io.File(activity.cacheDir, "receipt.pdf").apply { writeBytes("%PDF-1.4 receipt".toByteArray()) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(pdf)))
        waitUntil("the file is uploaded") { backend.files.values.any { it.contentEquals(pdf.readBytes()) } }
    }

    /** The attachment source picker, open as the system remakes the screen from its saved state, closes rather than crash on a tap. */
    @Test
    fun theAttachmentSourcePickerRemadeFromSavedStateCloses() {
        val seller = User(backend.newId(), "seller@example.com", "seller", "pw-seller")
        openTradeFromTheList(seller, tradeStartedByTheBuyer(seller, paid = false))
        waitForText(text(R.string.label_trade_id))
        tapIconButton(0)
        waitForText(text(R.string.attachment_source_files))
        val turned = remakeFromSavedState()
        waitForText(text(R.string.label_trade_id))
        waitUntil("the picker closes") { text(R.string.attachment_source_files) !in texts() }
        tapIconButton(0)
        tapText(text(R.string.attachment_source_files))
        waitFor("the document picker") { shadowOf(turned).nextStartedActivityForResult }
    }

    /** The buyer writes in the trade's chat by its input bar and marks the trade paid by the screen's button (a second tap confirms). */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE) @Config(qualifiers = "w360dp-h740dp")
    fun buyerWritesInTheChatAndMarksTheTradePaidOnTheTradeScreen() {
        val hash = tradeStartedByTheBuyer(User(backend.newId(), "seller@example.com", "seller", "pw-seller"), paid = false)
        openTradeFromTheList(backend.user("buyer"), hash)
        waitForText(text(R.string.label_trade_id))
        typeInto("", "Is the bank account still open?")
        idleFor(16)
        layOutComposeViews()
        // The chat input's icon buttons: attach (in the field), then send.
        tapIconButton(1)
        waitUntil("the message is sent") { backend.trades.single().messages.any { it.text == "Is the bank account still open?" } }
        // Drawn on a phone's screen with its fonts, the button stands where a finger takes it: 48 dp wide at least.
        assertTrue(widthInDp(text(R.string.trade_chat_button_mark_paid)) >= 48)
        repeat(2) { tapText(text(R.string.trade_chat_button_mark_paid)) }
        waitUntil("the trade is marked paid") { backend.trades.single().statusId == TradeStatus.PAID.code }
    }

    /**
     * The seller's screen, open while the buyer marks the trade paid, moves on at once; the seller, without
     * a second factor on releases, releases the paid trade by the screen's button: the crypto goes to the buyer.
     */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE) @Config(qualifiers = "w360dp-h740dp")
    fun sellerReleasesThePaidTradeWithoutACode() {
        val seller = User(backend.newId(), "seller@example.com", "seller", "pw-seller")
        val hash = tradeStartedByTheBuyer(seller, paid = false)
        val activity = openTradeFromTheList(seller, hash)
        waitForText(text(R.string.ce_trade_progress_waiting_for_buyer_header))
        activity.waitForTheTradesChat()
        callAs("buyer", "/mobile/v2/trade/$hash/paid")
        // The seller's header on a paid trade: the buyer's payment is to be confirmed.
        waitForText(text(R.string.ce_trade_progress_confirm_payment_received_header))
        assertTrue(widthInDp(text(R.string.trade_chat_button_release)) >= 48)
        repeat(2) { tapText(text(R.string.trade_chat_button_release)) }
        activity.waitForScreen<TradeSuccessFragment>()
        val bought = backend.trades.single().cryptoAmount
        assertEquals(TradeStatus.RELEASED.code, backend.trades.single().statusId)
        assertEquals(bought, backend.user("buyer").balance("BTC"))
        assertEquals(BigDecimal("0.5") - bought, backend.user("seller").balance("BTC"))
    }

    /**
     * After the release's success screen, its Close leads back to the released trade's own screen:
     * its header tells that the trade is completed, and its toolbar's review opens the feedback screen.
     */
    @Test
    fun theReleasedTradesScreenOffersItsReview() {
        val seller = User(backend.newId(), "seller@example.com", "seller", "pw-seller")
        val activity = openTradeFromTheList(seller, tradeStartedByTheBuyer(seller, paid = true))
        repeat(2) { tapText(text(R.string.trade_chat_button_release)) }
        activity.waitForScreen<TradeSuccessFragment>()
        tapText(text(R.string.close))
        activity.waitForScreen<TradeFragment>()
        waitForText(text(R.string.ce_trade_progress_trade_completed_seller_body))
        tapText(text(R.string.trade_mark_as_paid))
        activity.waitForScreen<TradeFeedbackFragment>()
    }

    /** The text shown right after [label]: the value of its details row. */
    private fun valueAfter(label: String) = texts().let { it[it.indexOf(label) + 1] }

    /**
     * The buyer's trade screen: the progress header with the buyer's step and the time left counting
     * down, each details row's label beside its value, and the panes' rate and the offer's terms.
     */
    @Test
    fun theBuyersTradeScreenShowsItsProgressDetailsAndTerms() {
        // At this price 1200 USD buys no whole number of satoshis: the screen shows the price that the trade started at.
        backend.setRate("BTC", "56304")
        val hash = tradeStartedByTheBuyer(User(backend.newId(), "seller@example.com", "seller", "pw-seller"), paid = false)
        openTradeFromTheList(backend.user("buyer"), hash)
        waitForText(text(R.string.ce_trade_progress_pay_buyer_header))
        val time = Regex("""\d+:\d\d""")
        val left = waitFor("the time left") { texts().firstOrNull { time.matches(it) } }
        waitUntil("the time left counts down") { idleFor(1000); texts().any { time.matches(it) && it.length == left.length && it < left } }
        assertEquals("1200 USD", valueAfter(text(R.string.label_payment_timer)))
        assertEquals("56304 USD", valueAfter(ApplicationProvider.getApplicationContext<Context>().getString(R.string.trade_amount_in_crypto, "BTC")))
        assertEquals("0.02131287 BTC", valueAfter(text(R.string.label_amount)))
        assertEquals(hash, valueAfter(text(R.string.label_trade_id)))
        assertEquals("bank-transfer", valueAfter(text(R.string.label_payment_method)))
        assertEquals("seller", valueAfter(text(R.string.mark_paid)))
        waitForText(TERMS)
    }

    /** The buyer of a trade in its last ten minutes is sent to the screen that tells that it expires soon. */
    @Test
    fun theBuyerIsToldThatTheTradeExpiresSoon() {
        val hash = tradeStartedByTheBuyer(User(backend.newId(), "seller@example.com", "seller", "pw-seller"), paid = false, minutesAgo = 25)
        openTradeFromTheList(backend.user("buyer"), hash).waitForScreen<TradeExpirationFragment>()
        waitForText(text(R.string.banner_model_4))
    }

    /**
     * The buyer of a trade whose time to pay ran out is sent to the screen that tells that it expired;
     * its "Learn more" opens the dialog that explains it, whose button closes it.
     */
    @Test
    fun theBuyerIsToldThatTheTradeExpired() {
        val hash = tradeStartedByTheBuyer(User(backend.newId(), "seller@example.com", "seller", "pw-seller"), paid = false, minutesAgo = 31)
        val activity = openTradeFromTheList(backend.user("buyer"), hash)
        activity.waitForScreen<TradeExpirationFragment>()
        waitForText(text(R.string.banner_model_2))
        tapText(text(R.string.current_background_attention))
        val dialog = waitFor("the explaining dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(text(R.string.banner_model), dialog.findViewById<TextView>(android.R.id.message).text.toString())
        tapText(text(R.string.current_background_highlight))
        waitUntil("the dialog closes") { !dialog.isShowing }
        activity.waitForScreen<TradeExpirationFragment>()
    }

    /**
     * Waits until the trade screen's chat has connected and loaded its messages (the rows that the chat
     * shows once opened): from then on the screen hears of the trade's changes.
     */
    private fun MainActivity.waitForTheTradesChat() {
        val viewModel = waitForScreen<TradeFragment>().viewModel
        waitUntil("the trade's chat") { (viewModel.alertState.value as Any?) is SuccessResult }
    }

    /** The buyer opens their trade (paid, when [paid]) from the list, and once its chat is in ([seen]) taps the trade screen's action [label]. */
    private fun buyerTapsTheTradesAction(paid: Boolean, label: Int, seen: () -> Unit = {}): MainActivity {
        val hash = tradeStartedByTheBuyer(User(backend.newId(), "seller@example.com", "seller", "pw-seller"), paid)
        return openTradeFromTheList(backend.user("buyer"), hash).also { it.waitForTheTradesChat(); seen(); tapText(text(label)) }
    }

    /**
     * The buyer cancels the funded trade by the screen's button once the confirm phrase is typed; the escrow
     * goes back to the seller, and the trade screen, shown again, offers neither paying nor cancelling, nor
     * a step to take: the buyer's as the seller's, who opens the trade from the Completed tab's list.
     */
    @Test
    fun buyerCancelsTheTradeWithTheConfirmPhrase() {
        val activity = buyerTapsTheTradesAction(paid = false, R.string.cancel_trade)
        activity.waitForScreen<TradeCancelFragment>()
        waitForText(text(R.string.feedback_utils_text_2))
        typeInto("", text(R.string.trade_cancel_confirm_phrase))
        tapText(text(R.string.cancel_trade))
        waitUntil("the trade is cancelled") { backend.trades.single().statusId == TradeStatus.CANCELLED_BUY_BUYER.code }
        assertEquals(BigDecimal("0.5"), backend.user("seller").balance("BTC").stripTrailingZeros())
        activity.waitForScreen<TradeFragment>()
        assertTheEndedTradeShowsNoStep(R.string.ce_trade_progress_send_payment_header, R.string.ce_trade_progress_send_payment_body)
        // The buyer signs out from the settings tab; the seller signs in and opens the trade from the Completed tab's list.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.openTab(R.id.navSettings)
        activity.tapView(R.id.logoutItem)
        val seller = followStartedActivity()
        signInOnScreens(seller, "seller@example.com", "pw-seller")
        createPin(seller, "1234")
        seller.openTab(R.id.navTrades)
        tapText(text(R.string.title_res_ids_collections_kt_2))
        tapText(backend.trades.single().hash)
        seller.waitForScreen<TradeFragment>()
        assertTheEndedTradeShowsNoStep(R.string.ce_trade_progress_received_offer_header, R.string.ce_trade_progress_received_offer_body)
    }

    /** Once the trade screen shows the trade's details without its actions, it shows neither the step's [header] nor its [body]. */
    private fun assertTheEndedTradeShowsNoStep(header: Int, body: Int) {
        val actions = listOf(text(R.string.trade_chat_button_mark_paid), text(R.string.cancel_trade))
        waitUntil("the trade screen drops its actions") { texts().let { text(R.string.label_trade_id) in it && it.none(actions::contains) } }
        assertEquals(emptyList<String>(), texts().filter { it == text(header) || it == text(body) })
    }

    /**
     * The buyer of a paid trade opens a dispute by the screen's button (drawn wide enough for its words on
     * one line), with the first reason preselected and a description; the trade screen, shown again, no
     * longer offers a dispute.
     */
    @Test
    fun buyerOpensADisputeOnAPaidTrade() {
        val activity = buyerTapsTheTradesAction(paid = true, R.string.expired_offer_time_ended) {
            assertTrue(widthInDp(text(R.string.expired_offer_time_ended)) >= 100)
        }
        activity.waitForScreen<TradeDisputeFragment>()
        typeInto("", "No money arrived")
        tapText(text(R.string.dispute_start))
        waitUntil("the dispute opens") { backend.trades.single().statusId == TradeStatus.DISPUTE_OPEN.code }
        assertEquals(true, backend.trades.single().messages.last().text!!.endsWith("No money arrived"))
        activity.waitForScreen<TradeFragment>()
        waitUntil("the trade screen drops the dispute") { texts().none { it == text(R.string.expired_offer_time_ended) } }
    }

    /**
     * A photo for the chat by the attach button's camera source: with the camera allowed, the camera
     * is handed the screen's own file to write into, and the photo it takes is uploaded.
     */
    @Test(timeout = 60_000)
    fun aPhotoTakenForTheChatIsUploaded() {
        val seller = User(backend.newId(), "seller@example.com", "seller", "pw-seller")
        val activity = openTradeFromTheList(seller, tradeStartedByTheBuyer(seller, paid = false))
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        waitForText(text(R.string.label_trade_id))
        tapIconButton(0)
        tapText(text(R.string.attachment_source_camera))
        val camera = waitFor("the camera opens") { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The provider shares the app's cache as "photos".
        assertEquals("photos", output.pathSegments.first())
        val photo = java.io.File(activity.cacheDir, output.pathSegments.drop(1).joinToString("/"))
        // The camera writes its picture into that file and answers.
        val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10)
        photo.writeBytes(png)
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
        waitUntil("the photo is uploaded") { backend.files.values.any { it.contentEquals(png) } }
        waitUntil("the photo's file is dropped") { !photo.exists() }
    }
}
