/*
 * Builds a picker for a transfer direction and a generic pager. ActionButton opens a DialogSheet
 * that lists one row per TransferDirection entry, in declaration order. Tapping a row passes that
 * row's direction to onSelect. Dismissing the sheet calls onClick. ExpandableItem chooses each
 * row's arrow rotation and title from its direction. ItemList pages horizontally through a list
 * and adds a page indicator only when there is more than one page.
 */
package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.LocalAppColors
import app.style.ButtonIdMap.styles as AppFontFamily
import app.style.SharedInstances.sharedInstance as AppPlatformTextStyle
import app.ui.components2.DialogSheet
import app.ui.components2.PageIndicator as PagerIndicator
import app.wallet2.TransferDirection

object ListItemComponents {
    /** ActionButton in the compiled form that ComposableUpdateLambda kind 0 restarts it by, with the Composer in hand. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ActionButton(changed: Int, composer: androidx.compose.runtime.Composer, onClick: () -> Unit, onSelect: (TransferDirection) -> Unit) =
        app.ui.components2.composeIn(composer) { ActionButton(onSelect, onClick) }

    /**
     * Rows call only onSelect, never onClick.
     */
    @Composable
    fun ActionButton(
        onSelect: (TransferDirection) -> Unit,
        onClick: () -> Unit
    ) {
        DialogSheet(
            body = stringResource(R.string.wallet2_convert_dialog_transfer_title),
            onDismiss = onClick,
            content = {
                TransferDirection.entries.forEach { direction ->
                    ExpandableItem(mode = direction, onUpdate = onSelect)
                }
            }
        )
    }

    @Composable
    fun ExpandableItem(
        mode: TransferDirection,
        onUpdate: (TransferDirection) -> Unit,
        modifier: Modifier = Modifier
    ){
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable { onUpdate(mode) }
                .padding(horizontal = 12.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val icon = painterResource(R.drawable.ic_income)
            val tint = LocalAppColors.current.text.primary
            // The same arrow is turned around for the outgoing direction
            val rotation = when(mode){
                TransferDirection.RECEIVE -> 0f
                TransferDirection.SEND -> 180f
            }
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.rotate(rotation),
                tint = tint
            )
            val titleRes = when(mode){
                TransferDirection.RECEIVE -> R.string.wallet2_convert_dialog_transfer_receive
                TransferDirection.SEND -> R.string.wallet2_convert_dialog_transfer_send
            }
            Text(
                text = stringResource(titleRes),
                modifier = Modifier.padding(start = 8.dp),
                style = TextStyle(
                    color = LocalAppColors.current.text.primary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFontFamily,
                    lineHeight = 24.sp,
                    platformStyle = AppPlatformTextStyle
                )
            )
        }
    }

    @Composable
    fun <T: Any> ItemList(
        items: List<T>,
        content: @Composable () -> Unit,
        modifier: Modifier
    ) {
        // The lambda reads items.size each time the pager asks, so the page count follows the
        // current list.
        val pagerState = rememberPagerState(pageCount = { items.size })
        Column(modifier = modifier.fillMaxWidth()) {
            HorizontalPager(
                state = pagerState,
                contentPadding = PaddingValues(horizontal = 8.dp),
                pageSpacing = 8.dp,
                verticalAlignment = Alignment.Top
            ) { page ->
                key(items[page]) {
                    // content takes no page argument, so every page calls the same lambda; the key
                    // ties each page's remembered state to its item rather than its position.
                    content()
                }
            }

            // With one item, or an empty list giving zero pages, no indicator is drawn.
            if (items.size > 1) {
                PagerIndicator(pagerState, Modifier.padding(top = 12.dp))
            }
        }
    }
}
