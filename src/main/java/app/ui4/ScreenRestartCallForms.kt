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

    /**
     * The attachment's download, as its restart lambda (ComposableInvoker, kind 0) calls it: a
     * spinner while it loads, the error with a retry after a failure, and the file's name, which
     * opens it, once it is in; the close button sits above.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Content(
        download: app.convert.state.ConvertState, onClose: () -> Unit, onRetry: () -> Unit, onOpen: () -> Unit,
        modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int,
    ) = composeIn(composer) { AttachmentDownloadContent(download, onClose, onRetry, onOpen, modifier) }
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

    /**
     * The wallet transactions' grouped list with its paging footer, as ScreenContentWrapper restarts
     * it: the same rows as renderSheet, which draws wallet groups as well as Lightning ones.
     */
    @JvmStatic
    fun render(
        items: List<Any>,
        state: app.convert.state.ConvertState,
        compact: Boolean,
        onItemClick: Function1<Any?, Any?>,
        onRetry: Function0<Any?>,
        modifier: androidx.compose.ui.Modifier?,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        app.ui.components2.renderSheet(items, state, compact, { onItemClick(it) }, { onRetry() }, modifier ?: androidx.compose.ui.Modifier)
    }

    /** The same grouped list under the name that WalletTransactionsContent calls. */
    @JvmStatic
    fun TransactionList(
        items: List<Any>,
        state: app.convert.state.ConvertState,
        compact: Boolean,
        onItemClick: Function1<Any?, Any?>,
        onRetry: Function0<Any?>,
        modifier: androidx.compose.ui.Modifier?,
        composer: Composer,
        changed: Int,
    ) = render(items, state, compact, onItemClick, onRetry, modifier, composer, changed)

    /**
     * The screen's content while it loads, as ModifierComposableInvoker restarts it: a column of
     * shimmering rows; a null modifier or shimmer takes its default.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Content(changed: Int, defaults: Int, composer: Composer, modifier: androidx.compose.ui.Modifier?, shimmer: com.valentinilk.shimmer.Shimmer?) =
        composeIn(composer) {
            val effect = shimmer ?: com.valentinilk.shimmer.rememberShimmer(com.valentinilk.shimmer.ShimmerBounds.View)
            androidx.compose.foundation.layout.Column(modifier ?: androidx.compose.ui.Modifier) {
                repeat(4) { app.ui.components2.ShimmerPlaceholderItem(androidx.compose.ui.Modifier, effect) }
            }
        }
}
