package app.ui4

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.factory.QuoteResult
import app.lightning.ui.LightningErrorContent
import app.ui.components2.TitledCard
import lazylayout.LazyItemInfo
import lazylayout.MeasuredLazyItem

object ActionBannerContent {
    @Composable
    fun showBanner(
        transportState: LightningSenderState,
        quoteResult: QuoteResult,
        onEvent: (LightningEvent) -> Unit
    ) {
        // Keyed on the code, so this is recomputed only when it changes. Any code other than
        // loading, including an error, counts as loaded.
        val isLoaded: Boolean = remember(quoteResult.code) { quoteResult.code != DownloadLoading }
        // Null unless the code is an ErrorResult.
        val error = remember(quoteResult.code) { (quoteResult.code as? ErrorResult)?.exception }
        // Survives recomposition but not recreation, because it uses remember rather than
        // rememberSaveable.
        val modifierExpanded = remember { mutableStateOf(false) }

        val tertiary = rememberInsetState(16, 8)

        DismissHandler(onDismiss = { onEvent(LightningEvent.Dismiss) })

        // Title
        TitledCard(
            title = stringResource(R.string.sync_failed),
            onTitleClick = { onEvent(LightningEvent.Retry) },
            waiting = quoteResult.code == DownloadLoading
        ) {
            LightningErrorContent(transportState, quoteResult, error, isLoaded, onEvent, modifierExpanded, tertiary)
        }
    }

    /**
     * The cast throws if the item is not a MeasuredLazyItem. Example: packedSize
     * 0x00000064000000C8 gives 200 vertically and 100 horizontally.
     */
    fun mainAxisSize(item: LazyItemInfo, orientation: Orientation): Int {
        // The size is packed into one long: the low 32 bits for the vertical axis, the high 32 bits for the horizontal one
        return (if (orientation == Orientation.Vertical) (item as MeasuredLazyItem).packedSize and 0xffffffffL
        else (item as MeasuredLazyItem).packedSize shr 32).toInt()
    }
}
