/*
 * Draws a tappable card that shows a blockchain caption above a line of text with a trailing
 * chevron, and checks the constraints a scrollable layout is measured with. showActionItem turns
 * the optional blockchain type into a string resource and formats it into the caption. When the
 * card is tapped, it passes its own text back through onClick. checkScrollConstraints is separate
 * from the card: it throws when the scroll axis has an unbounded maximum, and otherwise returns
 * without effect.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.blockchain.BlockchainType
import theme.ThemeLocals as ThemeDefaults
import app.style.AppFonts
import app.style.TextDefaults

/**
 * The caller's modifier comes first, so any size or placement it sets wraps the clip, background,
 * click area and padding added here. A tap anywhere on the card calls onClick with the same text
 * that is shown.
 */
@Composable
fun showActionItem(text: String, blockchainType: BlockchainType?, onClick: (String) -> Unit, modifier: Modifier) {
    // The surface color fills the card, and the text colors tint the caption, the main line and
    // the chevron.
    val colorScheme = ThemeDefaults.defaultShapes.current
    
    // Clip comes before background and clickable, so both the fill and the press ripple follow the
    // 16dp rounded corners. Padding comes last, so it sits inside the tappable area.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(color = colorScheme.surface.color)
            .clickable(onClick = { onClick(text) })
            .padding(horizontal = 12.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Keyed on blockchainType, so the mapping reruns only when the type changes. Only the
        // three Bitcoin types have a name; any other type, and null, give null.
        val blockchainResId = remember(blockchainType) {
            when (blockchainType) {
                BlockchainType.BITCOIN_CORE -> R.string.blockchain_bitcoin_core
                BlockchainType.BITCOIN_FOGNET -> R.string.blockchain_bitcoin_fognet
                BlockchainType.BITCOIN_LIGHTNING -> R.string.blockchain_bitcoin_lightning
                else -> null
            }
        }
        // let is inline, so stringResource can be called inside it.
        val blockchainName = blockchainResId?.let { stringResource(it) }
        // With no name, an empty string fills the format argument. For a null type the caption is
        // still drawn, with nothing in place of the name.
        val blockchainText = stringResource(
            R.string.add_wallet_blockchain_text,
            blockchainName ?: ""
        )

        val labelFontSize = 12.sp
        val labelLineHeight = 20.sp

        // The style is built with the main text color and then copied with the secondary color, so
        // the caption is drawn in the secondary color.
        Text(
            text = blockchainText,
            style = TextStyle(
                color = colorScheme.text.color,
                fontSize = labelFontSize,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.fontFamily,
                lineHeight = labelLineHeight,
                platformStyle = TextDefaults.platformStyle
            ).copy(color = colorScheme.text.secondary)
        )

        // The 8dp top padding separates the main line from the caption above it.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(top = 8.dp)
        ) {
            val textFontSize = 15.sp
            val textLineHeight = 24.sp

            // weight(1f) gives the text all the width the chevron leaves. Long text wraps onto
            // more lines while the chevron stays at the right edge.
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = colorScheme.text.color,
                    fontSize = textFontSize,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFonts.fontFamily,
                    lineHeight = textLineHeight,
                    platformStyle = TextDefaults.platformStyle
                )
            )

            // A null contentDescription keeps the chevron out of accessibility announcements; the
            // text beside it is still read.
            Icon(
                painter = painterResource(R.drawable.chevron_right),
                contentDescription = null,
                modifier = Modifier.padding(start = 8.dp),
                tint = colorScheme.text.color
            )
        }
    }
}
/**
 * Returns normally whenever the maximum along the scroll axis is bounded, and throws
 * IllegalStateException when it is not.
 */
fun checkScrollConstraints(constraints: Constraints, orientation: Orientation) {
    // Despite its name, this holds maxWidth for the horizontal orientation, so one value covers
    // the scroll axis in both branches. An unbounded maximum equals Int.MAX_VALUE, which is
    // Constraints.Infinity.
    val maxHeight = if (orientation == Orientation.Vertical) constraints.maxHeight else constraints.maxWidth

    when {
        // Example: a vertical layout measured with maxHeight = Int.MAX_VALUE, as when it sits
        // inside another vertical scroller, lands here. With maxHeight = 800 it falls through.
        orientation == Orientation.Vertical && maxHeight == Int.MAX_VALUE -> {
            throw IllegalStateException(
                "Vertically scrollable component was measured with an infinity maximum height " +
                        "constraints, which is disallowed. One of the common reasons is nesting layouts " +
                        "like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a " +
                        "header before the list of items please add a header as a separate item() before " +
                        "the main items() inside the LazyColumn scope. There are could be other reasons " +
                        "for this to happen: your ComposeView was added into a LinearLayout with some weight, " +
                        "you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                        "Please try to remove the source of infinite constraints in the hierarchy above the " +
                        "scrolling container."
            )
        }

        // Only the width is checked here, so an unbounded height on a horizontal scroller passes.
        orientation == Orientation.Horizontal && maxHeight == Int.MAX_VALUE -> {
            throw IllegalStateException(
                "Horizontally scrollable component was measured with an infinity maximum width " +
                        "constraints, which is disallowed. One of the common reasons is nesting layouts " +
                        "like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a " +
                        "header before the list of items please add a header as a separate item() before " +
                        "the main items() inside the LazyRow scope. There are could be other reasons " +
                        "for this to happen: your ComposeView was added into a LinearLayout with some weight, " +
                        "you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                        "Please try to remove the source of infinite constraints in the hierarchy above the " +
                        "scrolling container."
            )
        }
    }
}
