package app.trade

import app.elredex.TradeSuccess
import app.elredex.ReleaseTwoFa
import app.marketplace.offer.Chat
import app.marketplace.offer.OfferChanged
import com.velravik.features.marketplace.offer.model.OfferAmountException
import app.marketplace.offer.MarketplaceAction
import app.marketplace.offer.OfferDetailsViewModel
import app.marketplace.offer.OfferViewModelFactory
import app.marketplace.offer.SetAmount
import com.velravik.features.marketplace.offer.MarketplaceOfferFragment
import app.analytics2.TradeAttachmentPreviewViewModel
import app.collect.PagingDirectionEvent
import app.collect.PagingIdleEvent
import app.collect.TradeOnboardingViewModel
import app.elredex.OnAttachmentClicked
import app.elredex.OnChatClosed
import app.elredex.OnOpenChatClicked
import app.elredex.OpenAttachmentPreview
import app.elredex.TradeOnboarding
import backend.ChatMessage
import com.velravik.data.features.marketplacenew.solronix.entities.SendAttachmentFileEntity
import com.velravik.features.solronix.attachment.preview.TradeAttachmentPreviewFragment
import com.velravik.features.solronix.onboarding.TradeOnboardingFragment
import com.velravik.features.solronix.onboarding.model.TradeOnboardingArgs
import com.velravik.features.solronix.cancel.TradeCancelFragment
import com.velravik.features.solronix.cancel.model.TradeCancelArgs
import com.velravik.features.solronix.dispute.TradeDisputeFragment
import dispute.DismissDisputeEvent
import dispute.DisputeCommand
import dispute.DisputeViewModel
import dispute.SetDescription
import kotlinx.coroutines.flow.receiveAsFlow
import tradecancel.InputChanged
import tradecancel.SetConfirmPhrase
import tradecancel.TradeCancelClick
import tradecancel.TradeCancelled
import tradecancel.TradeCancelViewModel
import android.Manifest
import android.app.Activity
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.AppInitializer
import app.elredex.OnRefresh
import app.solronix.domain.AttachmentType
import app.solronix.domain.FileAttachment
import attachments.AttachmentVisibility
import com.velravik.wallet.MainActivity
import com.velravik.wallet.VelravikApplication
import container.Container
import com.velravik.wallet.OneSignalInitializer
import com.velravik.wallet.R
import media.MediaSource
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import android.os.Looper
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.actions2.CommandSet
import app.actions2.MarkerAction
import app.actions2.Message
import app.actions2.SetFeedback
import app.actions2.SetFeedbackTypeCommand
import app.actions2.TradeFeedbackViewModel
import app.component.AppComponents
import app.component.ComponentFactory
import app.convert.state.ErrorResult
import app.convert.state.SuccessResult
import app.convert.state.dataOrNull
import app.elredex.OnMarkPaidClicked
import app.elredex.OnMessageChanged
import app.elredex.OnReleaseClicked
import app.elredex.OnSendMessageClicked
import app.elredex.SolroNixViewModel
import app.elredex.TradeViewModelFactory
import app.elredex.info
import app.errors.LocaleFactory
import app.errors.RequestFactory
import app.events.ViewModelFactory
import app.feedback.polarity.FeedbackPolarity
import app.injection.FragmentComponentProvider
import app.injection.RootComponent
import app.solronix.domain.EscrowStatus
import app.solronix.domain.SolroNixMessageDomainModel
import app.solronix.domain.Text
import app.solronix.releasecrypto2fa.CodeInput
import app.solronix.releasecrypto2fa.ReleaseCrypto2FaViewModel
import app.trades.api.TradesApi
import backend.Backend
import backend.User
import backend.completeTrade
import backend.postOffer
import com.velravik.data.exceptions.Wrong2FACode
import com.velravik.data.features.trades.entities.StartTradeRequestEntity
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import com.velravik.features.solronix.feedback.TradeFeedbackFragment
import com.velravik.features.solronix.feedback.effects
import com.velravik.features.solronix.feedback.model.TradeFeedbackArgs
import com.velravik.features.solronix.trade.TradeFragment
import com.velravik.features.solronix.twofa.ReleaseCrypto2FaFragment
import com.velravik.features.solronix.twofa.model.ReleaseCrypto2FaArgs
import core.AppComponent
import dagger.internal.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import mvi.MviEffect
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import trades.StartTradeFlow
import java.math.BigDecimal
import app.config.FingerprintStatus
import app.core.AppRegistry
import backend.openTab
import backend.startSignedIn
import backend.tapText
import backend.tapIconButton
import backend.text
import backend.texts
import backend.idleFor
import backend.layOutComposeViews
import backend.typeInto
import backend.waitFor
import backend.waitForText
import backend.waitUntil
import com.velravik.features.solronix.success.TradeSuccessFragment
import backend.waitForScreen
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A trade from start to release: the buyer starts a trade on a seller's offer, writes in its chat
 * and marks it paid on the trade screen; the seller, signed in on the same app, releases it there,
 * and the crypto lands in the buyer's wallet. The screens' view models come from the factory that
 * the app's injector hands the trade fragment; users sign in through the 2FA login's requests.
 */
@RunWith(RobolectricTestRunner::class)
class TradeJobTest {
    private val backend = Backend().apply { start() }
    private val host by lazy { Robolectric.buildActivity(ComponentActivity::class.java).setup().get() }

    @After
    fun stop() = backend.stop()

    /** The trade screen's view model, as TradeFragment builds it from what its injector hands in. */
    private fun tradeScreen(root: RootComponent, tradeId: String, key: String): SolroNixViewModel {
        val fragment = TradeFragment()
        root.factories.getValue(TradeFragment::class.java).get().create(fragment).navigate(fragment)
        val factory = TradeViewModelFactory(host, fragment.tradeViewModelFactory, tradeId, true, 0)
        return ViewModelProvider(host, factory)[key, SolroNixViewModel::class.java].also { vm ->
            vm.viewModelScope.launch { vm.tradeStateFlow.collect {} }
        }
    }

    /** The trade feedback screen's view model, as TradeFeedbackFragment builds it, and the effects it sends the screen. */
    private fun feedbackScreen(root: RootComponent, args: TradeFeedbackArgs, key: String): Pair<TradeFeedbackViewModel, List<MviEffect>> {
        val fragment = TradeFeedbackFragment()
        root.factories.getValue(TradeFeedbackFragment::class.java).get().create(fragment).navigate(fragment)
        val vm = ViewModelProvider(host, ViewModelFactory(host, fragment.navigator, args, 22))[key, TradeFeedbackViewModel::class.java]
        val effects = mutableListOf<MviEffect>()
        vm.viewModelScope.launch { vm.stateFlow.collect {} }
        vm.viewModelScope.launch { vm.effects.collect { effects += it } }
        return vm to effects
    }

    private fun SolroNixViewModel.status() = tradeStateFlow.value.tradeInfoResult.dataOrNull()?.info?.tradeStatus

    /** Runs the main looper until [value] gives something (the requests answer on OkHttp's threads). */
    private fun <T : Any> awaitValue(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "Timed out waiting until $what" }
            Thread.sleep(20)
        }
    }

    private fun awaitUntil(what: String, condition: () -> Boolean) = awaitValue(what) { true.takeIf { condition() } }

    /**
     * The graph the screens are injected from, with a seller's offer of BTC for USD and the buyer
     * signed in as the 2FA login does; returns the trade the buyer started on it as the offer screen does.
     */
    private fun startTrade(): Triple<RootComponent, RequestFactory, String> {
        val (root, signIn, offerId) = offerForBuyer()
        val retrofit = root.appComponent.retrofitProvider.get() as Retrofit
        val tradeId = runBlocking {
            val request = StartTradeRequestEntity(offerId, backend.offers.single().originalData, "1200", "0.02", null, null, null)
            StartTradeFlow(retrofit.create(TradesApi::class.java), request, false).start().first()!!.tradeId!!
        }
        return Triple(root, signIn, tradeId)
    }

    /** The graph, with a seller's offer of BTC for USD and the buyer signed in as the 2FA login does; returns the offer's id. */
    private fun offerForBuyer(): Triple<RootComponent, RequestFactory, String> {
        backend.pointApp(ApplicationProvider.getApplicationContext<android.app.Application>())
        backend.users += User(backend.newId(), "seller@example.com", "seller", "pw-seller")
        backend.users += User(backend.newId(), "buyer@example.com", "buyer", "pw-buyer")
        backend.deposit("seller", "BTC", "0.5")
        val offerId = backend.postOffer("seller", "sell", "BTC", "USD", "bank-transfer", "100", "5000")
        val root = FragmentComponentProvider.instance.component() as RootComponent
        val signIn = LocaleFactory(root.pairFactory, 0).get() as RequestFactory
        runBlocking { signIn.login2FA("buyer@example.com", "pw-buyer", null, null, null, null, null) }
        return Triple(root, signIn, offerId)
    }

    /** The buyer's trade screen: writes in the chat and marks the trade paid (a second tap confirms). */
    private fun payAsBuyer(root: RootComponent, tradeId: String) {
        val buyerScreen = tradeScreen(root, tradeId, "buyer")
        awaitUntil("the buyer's trade loads") { buyerScreen.status() == EscrowStatus.ACTIVE_FUNDED }
        buyerScreen.sendIntent(OnMessageChanged("Sent by bank transfer"))
        buyerScreen.sendIntent(OnSendMessageClicked)
        buyerScreen.sendIntent(OnMarkPaidClicked)
        buyerScreen.sendIntent(OnMarkPaidClicked)
        awaitUntil("the trade is marked paid") { buyerScreen.status() == EscrowStatus.PAID }
    }

    @Test
    fun buyerPaysAndSellerReleasesTheCryptoToTheBuyer() {
        val (root, signIn, tradeId) = startTrade()
        payAsBuyer(root, tradeId)

        runBlocking { signIn.login2FA("seller@example.com", "pw-seller", null, null, null, null, null) }
        val sellerScreen = tradeScreen(root, tradeId, "seller")
        awaitUntil("the seller's trade loads") { sellerScreen.status() == EscrowStatus.PAID }
        @Suppress("UNCHECKED_CAST")
        val chat = sellerScreen.tradeStateFlow.value.chatMessages.dataOrNull() as List<SolroNixMessageDomainModel>
        assertEquals(Text("Sent by bank transfer"), chat.first { it.author?.userName == "buyer" }.content)
        val effects = mutableListOf<Any>()
        sellerScreen.viewModelScope.launch { sellerScreen.eventFlow.collect { effects += it } }
        sellerScreen.sendIntent(OnReleaseClicked)
        sellerScreen.sendIntent(OnReleaseClicked)
        awaitUntil("the trade is released") { sellerScreen.status() == EscrowStatus.RELEASED }
        // The released trade opens the trade's success screen.
        assertEquals(tradeId, awaitValue("the success screen") { effects.filterIsInstance<TradeSuccess>().firstOrNull() }.args.tradeId)

        val bought = backend.trades.single().cryptoAmount
        assertEquals(bought, backend.user("buyer").balance("BTC"))
        assertEquals(BigDecimal("0.5") - bought, backend.user("seller").balance("BTC"))
    }

    @Suppress("UNCHECKED_CAST")
    private fun SolroNixViewModel.chat() = tradeStateFlow.value.chatMessages.dataOrNull() as List<SolroNixMessageDomainModel>?

    /**
     * The buyer's draft goes into the trade's chat, a blank one does not; the seller's screen, open
     * since before it was sent, shows it as the partner's once it reloads.
     */
    @Test
    fun buyersChatMessageReachesTheSellersOpenScreen() {
        val (root, signIn, tradeId) = startTrade()
        runBlocking { signIn.login2FA("seller@example.com", "pw-seller", null, null, null, null, null) }
        val sellerScreen = tradeScreen(root, tradeId, "seller")
        awaitUntil("the seller's trade loads") { sellerScreen.status() == EscrowStatus.ACTIVE_FUNDED }

        runBlocking { signIn.login2FA("buyer@example.com", "pw-buyer", null, null, null, null, null) }
        val buyerScreen = tradeScreen(root, tradeId, "buyer")
        awaitUntil("the buyer's trade loads") { buyerScreen.status() == EscrowStatus.ACTIVE_FUNDED }
        buyerScreen.sendIntent(OnMessageChanged("   "))
        buyerScreen.sendIntent(OnSendMessageClicked)
        buyerScreen.sendIntent(OnMessageChanged("Is the bank account still open?"))
        buyerScreen.sendIntent(OnSendMessageClicked)
        val sent = awaitValue("the buyer's chat shows it") { buyerScreen.chat()?.singleOrNull { it.author != null } }
        assertEquals(Text("Is the bank account still open?") to true, sent.content to sent.me)
        assertEquals(listOf("Is the bank account still open?"), backend.trades.single().messages.filter { it.author != null }.map { it.text })

        runBlocking { signIn.login2FA("seller@example.com", "pw-seller", null, null, null, null, null) }
        sellerScreen.sendIntent(OnRefresh)
        val received = awaitValue("the seller's chat shows it") { sellerScreen.chat()?.singleOrNull { it.author != null } }
        assertEquals(Triple(Text("Is the bank account still open?"), false, "buyer"), Triple(received.content, received.me, received.author?.userName))
    }

    /**
     * A photo for the chat, from the trade screen's attachment source: with the camera allowed, the
     * camera is handed the screen's own file to write into, and the photo it takes is uploaded and
     * shown in the chat as an image.
     */
    @Test(timeout = 60_000)
    fun aPhotoTakenForTheChatIsUploadedAndShownAsAnImage() {
        // The push service that the manifest's androidx.startup provider starts (Robolectric runs no provider).
        AppInitializer.getInstance(ApplicationProvider.getApplicationContext()).initializeComponent(OneSignalInitializer::class.java)
        // The graph lives in statics that outlive each test's app: dropped, it is built again for this
        // app (and its cache folder, where the photo goes), as the next start would, and injects the screens.
        Container::class.java.getDeclaredField("appComponent").apply { isAccessible = true }.set(Container.instance, null)
        val built = supply.Provider::class.java.getDeclaredField("component").apply { isAccessible = true }
        listOf(ComponentFactory.instance, FragmentComponentProvider.instance).forEach { built.set(it, null) }
        val (root, _, tradeId) = startTrade()
        val app = ApplicationProvider.getApplicationContext<VelravikApplication>().apply { appComponent = root.createFragmentFactories() }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val host = controller.get().supportFragmentManager.findFragmentById(2131362827) as NavHostFragment
            host.navController.navigate(R.id.nav_trade, bundleOf("tradeId" to tradeId))
            val screen = awaitValue("the trade screen") { host.childFragmentManager.primaryNavigationFragment as? TradeFragment }
            awaitUntil("the trade loads") { screen.viewModel.status() == EscrowStatus.ACTIVE_FUNDED }
            screen.onAttachmentSourceSelected(MediaSource.CAMERA, AttachmentVisibility.MODERATOR_AND_DISPUTE_COUNTERPART)

            val camera = awaitValue("the camera opens") { shadowOf(controller.get()).nextStartedActivityForResult }
            val photo = screen.viewModel.tradeStateFlow.value.cameraPhoto!!
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
            assertEquals(FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", photo), camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))
            // The camera writes its picture into that file and answers.
            val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10)
            photo.writeBytes(png)
            shadowOf(controller.get()).receiveResult(camera.intent, Activity.RESULT_OK, null)

            val shown = awaitValue("the photo in the chat") { screen.viewModel.chat()?.firstNotNullOfOrNull { it.content as? FileAttachment } }
            assertEquals(AttachmentType.IMAGE, shown.files.single().type)
            assertArrayEquals(png, backend.files.values.single())
            assertFalse(photo.exists())
        }
    }

    /** A screen's view model from the factory its fragment builds, with the effects it sends the screen. */
    private fun <V : app.viewmodel.EventViewModel<*, *, *>> screen(vm: V, state: kotlinx.coroutines.flow.Flow<*>): Pair<V, List<Any?>> {
        val effects = mutableListOf<Any?>()
        vm.viewModelScope.launch { state.collect {} }
        vm.viewModelScope.launch { vm.effectChannel.receiveAsFlow().collect { effects += it } }
        return vm to effects
    }

    /** The offer screen as MarketplaceOfferFragment builds it for the buyer, loaded, and the effects it sends the screen. */
    private fun offerScreen(): Pair<OfferDetailsViewModel, List<Any?>> {
        val (root, _, offerId) = offerForBuyer()
        val fragment = MarketplaceOfferFragment()
        root.factories.getValue(MarketplaceOfferFragment::class.java).get().create(fragment).navigate(fragment)
        val vm = ViewModelProvider(host, OfferViewModelFactory(host, fragment.offerFactory, offerId, false, null))[OfferDetailsViewModel::class.java]
        return screen(vm, vm.uiState).also { (offer, _) -> awaitUntil("the offer loads") { offer.uiState.value.offerData is SuccessResult } }
    }

    /** An offer whose terms changed after the screen loaded it starts no trade: the screen tells of the change. */
    @Test
    fun anOfferChangedSinceItLoadedStartsNoTrade() {
        val (offer, effects) = offerScreen()
        backend.offers.single().margin = BigDecimal("3")
        offer.sendIntent(SetAmount("1200"))
        awaitUntil("the trade can start") { offer.uiState.value.startTradeButtonEnabled }
        offer.sendIntent(MarketplaceAction.Confirm)
        assertEquals("The offer has changed", awaitValue("the change is shown") { effects.filterIsInstance<OfferChanged>().firstOrNull() }.message)
        assertEquals(emptyList<Any>(), backend.trades)
    }

    /** On the offer screen the buyer enters an amount within the offer's limits and confirms: the trade starts and its chat opens. */
    @Test
    fun buyerStartsATradeFromTheOfferScreen() {
        val (offer, effects) = offerScreen()
        offer.sendIntent(SetAmount("6000"))
        awaitUntil("the amount is checked") { offer.uiState.value.amountError is OfferAmountException.AmountAboveMaxOfferLimit }
        assertFalse(offer.uiState.value.startTradeButtonEnabled)
        offer.sendIntent(SetAmount("1200"))
        awaitUntil("the trade can start") { offer.uiState.value.startTradeButtonEnabled }
        offer.sendIntent(MarketplaceAction.Confirm)
        val chat = awaitValue("the trade's chat opens") { effects.filterIsInstance<Chat>().firstOrNull() }
        val trade = backend.trades.single()
        assertEquals(chat.tradeId to "1200", trade.hash to Backend.plain(trade.fiatAmount))
        assertEquals(backend.user("buyer"), trade.taker)
    }

    /** The buyer cancels the funded trade once the typed phrase matches exactly; the escrow goes back to the seller. */
    @Test
    fun buyerCancelsTheTradeWithTheConfirmPhrase() {
        val (root, _, tradeId) = startTrade()
        val fragment = TradeCancelFragment()
        root.factories.getValue(TradeCancelFragment::class.java).get().create(fragment).navigate(fragment)
        val vm = ViewModelProvider(host, ViewModelFactory(host, fragment.navigator, TradeCancelArgs(tradeId), 17))[TradeCancelViewModel::class.java]
        val (cancel, effects) = screen(vm, vm.state)
        cancel.sendIntent(SetConfirmPhrase("cancel"))
        cancel.sendIntent(InputChanged(TextFieldValue("Cancel")))
        awaitUntil("the typed phrase shows") { cancel.state.value.input.text == "Cancel" }
        assertFalse(cancel.state.value.isButtonEnabled)
        cancel.sendIntent(InputChanged(TextFieldValue("cancel")))
        awaitUntil("the button is enabled") { cancel.state.value.isButtonEnabled }
        cancel.sendIntent(TradeCancelClick.CONFIRM)
        assertEquals(TradeCancelled, awaitValue("the trade is cancelled") { effects.firstOrNull() })
        assertEquals(7, backend.trades.single().statusId)
        assertEquals(BigDecimal("0.5"), backend.user("seller").balance("BTC").stripTrailingZeros())
    }

    /** The buyer of a paid trade opens a dispute with the first reason preselected and a description. */
    @Test
    fun buyerOpensADisputeOnAPaidTrade() {
        val (root, _, tradeId) = startTrade()
        payAsBuyer(root, tradeId)
        val fragment = TradeDisputeFragment()
        root.factories.getValue(TradeDisputeFragment::class.java).get().create(fragment).navigate(fragment)
        val vm = ViewModelProvider(host, TradeViewModelFactory(host, fragment.factory, tradeId, true, 1))[DisputeViewModel::class.java]
        val (dispute, effects) = screen(vm, vm.uiState)
        awaitUntil("the reasons load") { dispute.uiState.value.selectedDisputeReason != null }
        dispute.sendIntent(SetDescription(TextFieldValue("No money arrived")))
        dispute.sendIntent(DisputeCommand.SubmitDispute)
        assertEquals(DismissDisputeEvent.INSTANCE, awaitValue("the dispute opens") { effects.firstOrNull() })
        assertEquals(10, backend.trades.single().statusId)
        assertEquals(true, backend.trades.single().messages.last().text!!.endsWith("No money arrived"))
    }

    /** Opening an active trade's chat first shows the trade onboarding for the role; once its last page is passed, the chat opens. */
    @Test
    fun tradeOnboardingShowsBeforeTheChatOpens() {
        val (root, _, tradeId) = startTrade()
        val trade = tradeScreen(root, tradeId, "buyer")
        val effects = mutableListOf<Any>()
        trade.viewModelScope.launch { trade.eventFlow.collect { effects += it } }
        awaitUntil("the trade loads") { trade.status() == EscrowStatus.ACTIVE_FUNDED }
        trade.sendIntent(OnChatClosed)
        trade.sendIntent(OnOpenChatClicked)
        val args = awaitValue("the onboarding opens") { effects.filterIsInstance<TradeOnboarding>().firstOrNull() }.args
        assertEquals(TradeOnboardingArgs(true), args)
        assertFalse(trade.tradeStateFlow.value.inputAvailable)

        val fragment = TradeOnboardingFragment()
        root.factories.getValue(TradeOnboardingFragment::class.java).get().create(fragment).navigate(fragment)
        val vm = ViewModelProvider(host, ViewModelFactory(host, fragment.navigator, args, 1))[TradeOnboardingViewModel::class.java]
        val (onboarding, done) = screen(vm, vm.stateFlow)
        repeat(2) { onboarding.sendIntent(PagingDirectionEvent.forward) }
        awaitUntil("the last page") { onboarding.stateFlow.value.currentIndex == 2 }
        assertEquals(emptyList<Any?>(), done)
        onboarding.sendIntent(PagingDirectionEvent.forward)
        assertEquals(PagingIdleEvent.idle, awaitValue("the onboarding ends") { done.firstOrNull() })

        trade.sendIntent(OnOpenChatClicked)
        awaitUntil("the chat opens") { trade.tradeStateFlow.value.inputAvailable }
        assertEquals(1, effects.filterIsInstance<TradeOnboarding>().size)
    }

    /** A PDF that the seller posted in the chat opens in the preview, downloaded from the trade's attachment. */
    @Test
    fun aChatAttachmentOpensInThePreview() {
        val (root, _, tradeId) = startTrade()
        val pdf = "%PDF-1.4 receipt".toByteArray()
        backend.files["receipt.pdf"] = pdf
        val url = backend.url("/files/receipt.pdf")
        backend.trades.single().messages += ChatMessage("m1", backend.user("seller"), "trade_attach_uploaded", null,
            listOf(SendAttachmentFileEntity(url, url, "application/pdf", "receipt.pdf", pdf.size.toLong())))
        val trade = tradeScreen(root, tradeId, "buyer")
        val effects = mutableListOf<Any>()
        trade.viewModelScope.launch { trade.eventFlow.collect { effects += it } }
        val file = awaitValue("the attachment in the chat") { trade.chat()?.firstNotNullOfOrNull { it.content as? FileAttachment } }.files.single()
        trade.sendIntent(OnAttachmentClicked(file))
        val args = awaitValue("the preview opens") { effects.filterIsInstance<OpenAttachmentPreview>().firstOrNull() }.args

        val fragment = TradeAttachmentPreviewFragment()
        root.factories.getValue(TradeAttachmentPreviewFragment::class.java).get().create(fragment).navigate(fragment)
        val vm = ViewModelProvider(host, ViewModelFactory(host, fragment.viewModelFactory, args, 15))[TradeAttachmentPreviewViewModel::class.java]
        screen(vm, vm.state)
        val downloaded = awaitValue("the download") { vm.state.value.downloadedAttachment.dataOrNull() as java.io.File? }
        assertArrayEquals(pdf, downloaded.readBytes())
    }

    /** The buyer's feedback on the seller is refused while the trade runs, kept once it has ended, and shown when the screen opens again. */
    @Test
    fun buyersFeedbackIsRefusedWhileTheTradeRunsAndKeptOnceItEnded() {
        val (root, _, tradeId) = startTrade()
        val args = TradeFeedbackArgs(tradeId, "seller", false, FeedbackPolarity.POSITIVE, true)
        val (screen, effects) = feedbackScreen(root, args, "first")
        awaitUntil("no feedback loads") { screen.stateFlow.value.feedbackLoadStatus is SuccessResult }
        screen.sendIntent(SetFeedbackTypeCommand(FeedbackPolarity.NEGATIVE))
        screen.sendIntent(SetFeedback(TextFieldValue("Slow to answer")))
        screen.sendIntent(CommandSet.SECOND)
        assertEquals(Message("Feedback is left once the trade has ended"), awaitValue("the refusal") { effects.firstOrNull() })
        assertEquals(emptyMap<User, Any>(), backend.trades.single().feedback)

        backend.completeTrade(tradeId)
        screen.sendIntent(CommandSet.SECOND)
        assertEquals(MarkerAction.INSTANCE, awaitValue("the feedback is sent") { effects.getOrNull(1) })
        val left = backend.trades.single().feedback.getValue(backend.user("buyer"))
        assertEquals(-1 to "Slow to answer", left.rating to left.message)

        // Opened again, the screen shows the feedback that was left.
        val (again, _) = feedbackScreen(root, args, "again")
        awaitUntil("the left feedback loads") { again.stateFlow.value.feedbackLoadStatus is SuccessResult }
        assertEquals(FeedbackPolarity.NEGATIVE to "Slow to answer", again.stateFlow.value.let { it.feedbackType to it.feedback.text })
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

    /** The seller's offer of BTC for USD, and the trade that the buyer starts on it for 1200 USD (paid, when [paid]); returns its hash. */
    private fun tradeStartedByTheBuyer(seller: User, paid: Boolean): String {
        backend.users += seller
        backend.users += User(backend.newId(), "buyer@example.com", "buyer", "pw-buyer")
        backend.deposit("seller", "BTC", "0.5")
        val offerId = backend.postOffer("seller", "sell", "BTC", "USD", "bank-transfer", "100", "5000")
        val start = StartTradeRequestEntity(offerId, backend.offers.single().originalData, "1200", "0.02", null, null, null)
        callAs("buyer", "/mobile/v2/trades/start", backend.moshi.adapter(StartTradeRequestEntity::class.java).toJson(start))
        val hash = backend.trades.single().hash
        callAs("buyer", "/mobile/v2/trade/$hash/chat/send", """{"message":"Sent by bank transfer"}""")
        if (paid) callAs("buyer", "/mobile/v2/trade/$hash/paid")
        return hash
    }

    /**
     * The user signs in, and the trade [hash] opens from the trades tab's list of active trades, with
     * the native trade chat switched on in the remote config (its stand-in), as the project's console would.
     */
    private fun openTradeFromTheList(user: User, hash: String): MainActivity {
        val activity = backend.startSignedIn(user)
        val remoteConfig = AppRegistry.getInstance().get(FingerprintStatus::class.java) as FingerprintStatus
        remoteConfig.forNamespace("firebase").defaultsStore.get().values.put("android_native_trade_chat", "true")
        activity.openTab(R.id.navTrades)
        tapText(hash)
        activity.waitForScreen<TradeFragment>()
        return activity
    }

    /** A trade on the trades tab's list of active trades opens its trade screen. */
    @Test
    fun aTradeOnTheTradesTabsListOpensItsTradeScreen() {
        val seller = User(backend.newId(), "seller@example.com", "seller", "pw-seller")
        val hash = tradeStartedByTheBuyer(seller, paid = false)
        assertEquals(hash, openTradeFromTheList(seller, hash).waitForScreen<TradeFragment>().viewModel.tradeId)
    }

    /**
     * The seller, with a second factor on releases, releases the paid trade by the trade screen's own
     * button (a second tap confirms): the code screen opens, a wrong code is refused and nothing moves,
     * the mailed code releases and the trade screen goes on to its success screen.
     */
    @Test
    fun sellerReleasesOnTheTradeScreenThroughTheCodeScreen() {
        val seller = User(backend.newId(), "seller@example.com", "seller", "pw-seller").apply { twoFa["releaseCoins"] = "email" }
        val hash = tradeStartedByTheBuyer(seller, paid = true)
        val activity = openTradeFromTheList(seller, hash)
        repeat(2) { tapText(text(R.string.trade_sheet_release)) }
        activity.waitForScreen<ReleaseCrypto2FaFragment>()
        val code = waitFor("a code mailed to the seller") { seller.sentCode }
        typeCode(if (code == "000000") "111111" else "000000")
        waitUntil("the wrong code is refused") { texts().any { it == "Wrong two-factor code" || it == text(R.string.something_went_wrong) } }
        assertEquals(5, backend.trades.single().statusId)
        typeCode(code)
        activity.waitForScreen<TradeSuccessFragment>()
        assertEquals(9, backend.trades.single().statusId)
        assertEquals(backend.trades.single().cryptoAmount, backend.user("buyer").balance("BTC"))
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
}
