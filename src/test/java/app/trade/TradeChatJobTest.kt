package app.trade

import android.app.Activity
import android.content.Intent
import app.config.FingerprintStatus
import app.core.AppRegistry
import backend.Backend
import backend.ChatMessage
import backend.User
import backend.currentScreen
import backend.idleFor
import backend.layOutComposeViews
import backend.openTab
import backend.postOffer
import backend.startSignedIn
import backend.tapIconButton
import backend.tapText
import backend.text
import backend.texts
import backend.typeInto
import backend.waitFor
import backend.waitForLaidOutText
import backend.waitForScreen
import backend.waitForText
import backend.waitUntil
import com.velravik.data.features.trades.entities.StartTradeRequestEntity
import com.velravik.features.solronix.attachment.preview.TradeAttachmentPreviewFragment
import com.velravik.features.solronix.onboarding.TradeOnboardingFragment
import com.velravik.features.solronix.trade.TradeFragment
import com.velravik.wallet.MainActivity
import com.velravik.wallet.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.DateFormat
import java.util.Date

/**
 * The trade screen's chat, each user on the app from MainActivity by taps and typing: a trade that
 * the buyer started on the seller's offer (through the stand-in's own calls) opens from the trades
 * tab's list, and its Chat button opens the chat (past the trade onboarding, the first time). The
 * other user's side is their own calls to the stand-in, whose PubNub carries the chat's channel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, tall enough for a few messages and their header
class TradeChatJobTest {
    private val backend = Backend().apply { start() }
    private val seller = User(backend.newId(), "seller@example.com", "seller", "pw-seller")
    private val buyer = User(backend.newId(), "buyer@example.com", "buyer", "pw-buyer")

    @After
    fun stop() = backend.stop()

    /** [user]'s own call to the stand-in, under a token of theirs, as their own app makes it. */
    private fun callAs(user: User, path: String, body: String) {
        val token = backend.token().also { backend.accessTokens[it] = user }
        val request = Request.Builder().url(backend.url(path)).header("Authorization", "Bearer $token")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { it.body!!.string() } }
    }

    /** The buyer's trade for 1200 USD on the seller's offer of BTC; returns its hash. */
    private fun tradeStarted(): String {
        backend.users += seller
        backend.users += buyer
        backend.deposit("seller", "BTC", "0.5")
        val offerId = backend.postOffer("seller", "sell", "BTC", "USD", "bank-transfer", "100", "5000")
        val start = StartTradeRequestEntity(offerId, backend.offers.single().originalData, "1200", "0.02", null, null, null)
        callAs(buyer, "/mobile/v2/trades/start", backend.moshi.adapter(StartTradeRequestEntity::class.java).toJson(start))
        return backend.trades.single().hash
    }

    /**
     * The buyer signs in (the native trade chat on in the remote config's stand-in, as the project's
     * console would switch it), opens the trade (after the users' own [calls] on it) from the trades
     * tab's list and taps its Chat button: the trade onboarding shows first; past it, back on the
     * trade screen, Chat opens the chat.
     */
    private fun buyerOpensTheChat(calls: (String) -> Unit = {}): MainActivity {
        val hash = tradeStarted().also(calls)
        val activity = backend.startSignedIn(buyer)
        val remoteConfig = AppRegistry.getInstance().get(FingerprintStatus::class.java)
        remoteConfig.forNamespace("firebase").defaultsStore.get().values.put("android_native_trade_chat", "true")
        activity.openTab(R.id.navTrades)
        tapText(hash)
        activity.waitForScreen<TradeFragment>()
        // The trade's details show once its info is in.
        waitForText(text(R.string.label_trade_id))
        tapText(text(R.string.trade_sheet_chat))
        activity.waitForScreen<TradeOnboardingFragment>()
        tapText(text(R.string.trade_onboarding_skip))
        activity.waitForScreen<TradeFragment>()
        tapText(text(R.string.trade_sheet_chat))
        waitUntil("the chat open") { activity.currentScreen() is TradeFragment && text(R.string.trade_sheet_chat) !in texts() }
        return activity
    }

    /** The document picker that the attach button opened hands back [file], as the user picks it. */
    private fun MainActivity.pick(file: java.io.File) {
        val picker = waitFor("the document picker") { shadowOf(this).nextStartedActivityForResult }
        shadowOf(this).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
    }

    /** Types [message] into the chat's input (that shows [shown]) and taps send. */
    private fun send(shown: String, message: String) {
        typeInto(shown, message)
        idleFor(16)
        layOutComposeViews()
        // The chat input's icon buttons: attach (in the field), then send.
        tapIconButton(1)
        waitUntil("\"$message\" sent") { backend.trades.single().messages.any { it.text == message } }
    }

    /** A buyer's first trade shows the onboarding at the first tap on Chat, and not again: the next tap opens the chat. */
    @Test
    fun theFirstTradesChatShowsTheOnboardingOnce() {
        val activity = buyerOpensTheChat()
        idleFor(1000)
        assertEquals(TradeFragment::class.java, activity.currentScreen()!!.javaClass)
        assertEquals(true, "Enter a message" in texts())
    }

    /**
     * Two messages sent from the chat's input and one from the seller while the chat is open show in
     * order under their day's header, each with its author.
     */
    @Test
    fun messagesShowInOrderUnderTheirDaysHeaderWithTheirAuthors() {
        buyerOpensTheChat()
        send("", "Is the bank account still open?")
        send("Is the bank account still open?", "Sending 1200 USD now")
        callAs(seller, "/mobile/v2/trade/${backend.trades.single().hash}/chat/send", """{"message":"Yes, it is open"}""")
        waitForLaidOutText("Yes, it is open")
        val day = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date())
        val rows = listOf(day, "buyer", "Is the bank account still open?", "buyer", "Sending 1200 USD now", "seller", "Yes, it is open")
        assertEquals(rows, texts().filter { it in rows }.take(rows.size))
    }

    /** The messages that the chat's history brings (one of the day before, one of today) each come under their own day's header. */
    @Test
    fun eachDaysMessagesComeUnderTheirOwnHeader() {
        val yesterday = System.currentTimeMillis() - 24 * 3600_000L
        buyerOpensTheChat { hash ->
            backend.trades.single().messages += ChatMessage("$hash-0", seller, "msg", "Welcome to the trade", time = yesterday)
            callAs(seller, "/mobile/v2/trade/$hash/chat/send", """{"message":"Still there?"}""")
        }
        waitForLaidOutText("Still there?")
        val format = DateFormat.getDateInstance(DateFormat.MEDIUM)
        val rows = listOf(format.format(Date(yesterday)), "Welcome to the trade", format.format(Date()), "Still there?")
        assertEquals(rows, texts().filter { it in rows })
    }

    /** A picture picked by the attach button shows in the chat as an attachment row, and a tap on it opens its preview. */
    @Test
    fun aPickedPictureShowsInTheChatAndOpensItsPreview() {
        val activity = buyerOpensTheChat()
        tapIconButton(0)
        tapText(text(R.string.attachment_source_files))
        val png = java.io.File(activity.cacheDir, "receipt.png")
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png)
        activity.pick(png)
        waitForLaidOutText("image")
        tapText("image")
        activity.waitForScreen<TradeAttachmentPreviewFragment>()
    }

    /** A file that has no preview in the app (a video) opens, tapped in the chat, by its address in the system's viewer. */
    @Test
    fun aFileWithoutAPreviewOpensByItsAddress() {
        val activity = buyerOpensTheChat()
        tapIconButton(0)
        tapText(text(R.string.attachment_source_files))
        activity.pick(java.io.File(activity.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) })
        waitForLaidOutText("video")
        tapText("video")
        val viewer = waitFor("the file's viewer") { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals(backend.trades.single().messages.single().files.single().url, viewer.data.toString())
    }

    /**
     * In a disputed trade, the attach button asks who may see the file (the attachment visibility
     * sheet): with "Moderator only" submitted, the file picked goes to the moderator alone.
     */
    @Test
    fun aFileForTheModeratorOnlyIsSentAsPickedOnTheVisibilitySheet() {
        val activity = buyerOpensTheChat { hash ->
            callAs(buyer, "/mobile/v2/trade/$hash/paid", "{}")
            callAs(buyer, "/mobile/v2/trade/$hash/dispute", """{"dispute_reason_id":2,"dispute_reason":"No crypto"}""")
        }
        tapIconButton(0)
        tapText(text(R.string.attachment_source_files))
        tapText(text(R.string.attachment_visibility_moderator_only))
        tapText(text(R.string.submit_text))
        activity.pick(java.io.File(activity.cacheDir, "receipt.pdf").apply { writeBytes("%PDF-1.4 receipt".toByteArray()) })
        waitUntil("the file sent") { backend.trades.single().messages.any { it.files.isNotEmpty() } }
        assertEquals(true, backend.trades.single().messages.single { it.files.isNotEmpty() }.forModerator)
    }
}
