package app.ui4

import androidx.compose.runtime.Composer
import app.actions.SelriRo2FaState
import app.analytics2.PreviewState
import app.dependency.LightningTransactionDetailsState
import app.filter.FilterState
import app.flow.suspend.SelriRoSuccessState
import app.giftcards.picker.UnusedGiftCardPickerState
import app.receive.ReceiveCryptoState
import app.screens.SelriRo2FaScreen
import app.solronix.releasecrypto2fa.ReleaseCrypto2FaState
import app.trade2.ReceiveCryptoScreen
import app.ui.components2.composeIn
import lightning.sendout.LightningSendoutAddressState
import screens.CryptoNameLabel

/*
 * Screens in compiled form, as their restart lambda (app.home.balances.ComposeRenderer) calls them
 * with the Composer in hand: each hands on to the composable that draws the screen.
 */

/** The receive screen. [state] is a ReceiveCryptoState. */
object ContentPadding {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(state: Any, onAction: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        composeIn(composer) { ReceiveCryptoScreen(state as ReceiveCryptoState) { onAction(it) } }
}

/** The lightning sendout's address form. */
object LightningSendoutComponents {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(state: LightningSendoutAddressState, onAction: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        composeIn(composer) { LightningSendoutAddressContent(state) { onAction(it) } }
}

/** The release-crypto 2FA code screen. */
object ReleaseCrypto2FaComponents {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(state: ReleaseCrypto2FaState, sendIntent: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        composeIn(composer) { CryptoNameLabel(state) { sendIntent(it) } }
}

/** The sell success screen. */
object TypeUtils {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ContentScaffold(state: SelriRoSuccessState, onEvent: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        composeIn(composer) { app.ui4.ContentScaffold(state) { onEvent(it) } }
}

/** The lightning transaction's details screen. */
object LightningTransactionDetailsComponents {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(state: LightningTransactionDetailsState, onAction: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        composeIn(composer) { LightningTransactionDetailsScreen(state) { onAction(it) } }
}

/** The sell flow's 2FA screen. */
object SelriRo2FaComponents {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(state: SelriRo2FaState, onIntent: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        composeIn(composer) { SelriRo2FaScreen(state) { onIntent(it) } }
}

/** The unused gift cards' picker. */
object GiftCardPickerComponents {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(state: UnusedGiftCardPickerState, sendIntent: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        composeIn(composer) { ContentHost(state) { sendIntent(it) } }
}

/** The chat attachment's preview. */
object AttachmentPreviewContent {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(state: PreviewState, sendIntent: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        composeIn(composer) { AttachmentPreviewContent(state) { sendIntent(it) } }
}

/** The wallet transactions' filter chips. */
object ScreenContent {
    @JvmStatic
    fun render(state: FilterState?, onIntent: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        HomeSections.showSectionFilter(state, { onIntent(it) }, composer, changed)

    /** The same chips under the name that the previews (PreviewHost) call. */
    @JvmStatic
    fun Screen(state: FilterState?, onIntent: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        render(state, onIntent, composer, changed)
}
