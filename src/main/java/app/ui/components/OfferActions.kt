/*
 * Shows a fixed-height grid of offer actions. ActionSheet derives a convert flag from text and
 * picks a four-item or seven-item list from isLoading. It then remembers an OfferItemsRenderer
 * built from these and every callback, and gives it to the grid as its content. A second overload
 * takes a Composer and a changed word for Java callers and forwards to the composable one.
 */
package app.ui.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid as TargetList
import app.ui.components.anchorTarget as onboardingTarget
import app.ui.grid.ActionGridCells
import app.ui.components.TransactionAction as OfferItemKind

object OfferActions {

    /** ActionSheet in the compiled form that Java calls: the Composer and one changed-flags word. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ActionSheet(
        text: String?,
        onBuy: () -> Unit,
        onSell: () -> Unit,
        onNewOffer: () -> Unit,
        onSend: () -> Unit,
        onReceive: () -> Unit,
        onConvert: () -> Unit,
        onExpand: () -> Unit,
        isLoading: Boolean,
        modifier: Modifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = app.ui.components2.composeIn(composer) {
        // Forwards every argument except composer and changed, which composeIn consumes.
        ActionSheet(text, onBuy, onSell, onNewOffer, onSend, onReceive, onConvert, onExpand, isLoading, modifier)
    }

    /**
     * Four entries, with EXPAND last.
     */
    val basicActions = listOf(
        OfferItemKind.BUY,
        OfferItemKind.SELL,
        OfferItemKind.NEW_OFFER,
        OfferItemKind.EXPAND
    )

    /**
     * Seven entries: the basic set with SEND, RECEIVE and CONVERT inserted before EXPAND.
     */
    val fullActions = listOf(
        OfferItemKind.BUY,
        OfferItemKind.SELL,
        OfferItemKind.NEW_OFFER,
        OfferItemKind.SEND,
        OfferItemKind.RECEIVE,
        OfferItemKind.CONVERT,
        OfferItemKind.EXPAND
    )

    @JvmStatic
    @Composable
    fun ActionSheet(
        text: String?,
        onBuy: () -> Unit,
        onSell: () -> Unit,
        onNewOffer: () -> Unit,
        onSend: () -> Unit,
        onReceive: () -> Unit,
        onConvert: () -> Unit,
        onExpand: () -> Unit,
        isLoading: Boolean,
        modifier: Modifier
    ) {
        // The current View is one of the renderer's inputs and one of its remember keys.
        val view = LocalView.current
        
        // The check is an exact string comparison: null gives false, "0" gives false, but "0.00"
        // or "" give true.
        val shouldShowConvert = remember(text) {
            text != null && text != "0"
        }

        // A true isLoading selects the seven-item list and a false one selects the four-item list.
        val items = remember(isLoading) {
            if (isLoading) fullActions else basicActions
        }

        // Every renderer input is a key. Callbacks whose identity changes on each recomposition
        // therefore rebuild the renderer every time.
        val renderer = remember(
            items,
            onBuy,
            onSell,
            onNewOffer,
            shouldShowConvert,
            onSend,
            onReceive,
            onConvert,
            isLoading,
            view,
            onExpand
        ) {
            // The arguments are positional, with shouldShowConvert placed between onNewOffer and
            // onSend, so reordering them would shift values into the wrong parameters.
            OfferItemsRenderer(
                items,
                onBuy,
                onSell,
                onNewOffer,
                shouldShowConvert,
                onSend,
                onReceive,
                onConvert,
                isLoading,
                view,
                onExpand
            )
        }

        // User scrolling is off and the height is capped at 400dp, so items past that height
        // cannot be scrolled into view. animateContentSize animates the height when the list
        // switches between four and seven items.
        TargetList(
            columns = ActionGridCells(),
            modifier = modifier
                .heightIn(max = 400.dp)
                .animateContentSize()
                .padding(horizontal = 16.dp)
                .onboardingTarget("home_target_2"),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            userScrollEnabled = false,
            content = renderer
        )
    }
}
