/*
 * Draws a full-width column: a tappable label row with an expand or collapse icon, then
 * BalanceDetails for the given balance inside BlurredImageSection. The row holds no expanded state
 * of its own. The caller passes expanded and toggles it from onClick, and that flag picks the icon
 * and sets the section's isEnabled to its inverse. observeNodeReads records a block's state reads
 * for a modifier node, and the file-wide suppression lets it reach Compose members that are not
 * public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:JvmName("ActionRowLayout")

package app.ui.components2

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.ObserverNodeOwnerScope as ModifierNodeOwnerScope
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.profile2.BalanceData
import app.profile2.BalanceDetails
import app.ui.components.HapticAction
import theme.LocalAppColors as LocalColorScheme
import app.style.ButtonIdMap
import app.style.TextDefaults

@Composable
fun ActionRowContent(
    balance: BalanceData,
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier?,
    horizontalAlignment: Alignment.Horizontal
) {
    // A null modifier falls back to the empty Modifier, and fillMaxWidth is chained after it, so
    // the column always spans the available width.
    val baseModifier = (modifier ?: Modifier).fillMaxWidth()
    val view: View = LocalView.current
    Column(
        modifier = baseModifier.padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment
    ) {
        // Keyed on view and onClick, so the HapticAction is rebuilt only when either of them
        // changes rather than on each recomposition.
        val wrappedOnClick = remember(view, onClick) {
            HapticAction(
                view,
                onClick, 0
            )
        }
        // Clip comes before clickable, so the press ripple stays inside the 8dp corners; the Row's
        // padding comes after, so the padded area also responds to taps.
        val clickableModifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable { wrappedOnClick.invoke() }
        Row(
            modifier = clickableModifier.padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val scheme = LocalColorScheme.current
            val balanceTextStyle = TextStyle(
                color = scheme.content.primary,
                fontSize = 15.sp,
                fontWeight = FontWeight.W600,
                fontFamily = ButtonIdMap.styles,
                lineHeight = 24.sp,
                platformStyle = TextDefaults.platformStyle
            )

            // The explicit secondary color overrides the primary color set in balanceTextStyle,
            // while the rest of the style still applies.
            Text(
                text = stringResource(2132017779),
                color = scheme.content.secondary,
                style = balanceTextStyle
            )

            val iconDrawable = painterResource(if (expanded) 2131231478 else 2131231479)

            Icon(
                painter = iconDrawable,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(16.dp),
                tint = scheme.content.secondary
            )
        }

        // Collapsed passes isEnabled true, and expanded passes false.
        BlurredImageSection(
            modifier = Modifier.padding(
                start = 8.dp,
                top = 4.dp,
                end = 8.dp
            ),
            isEnabled = !expanded
        ) {
            BalanceDetails(balance)
        }
    }
}

/**
 * Runs [block] while recording its state reads, so that the node is notified when any of them change.
 * The node's owner scope is created on first use and kept on the node.
 */
fun observeNodeReads(node: Modifier.Node, block: () -> Unit) {
    // The node must implement ObserverModifierNode, or the cast fails when the scope is first
    // created. It must also be attached with an AndroidComposeView owner. Later calls reuse the
    // stored scope.
    var scope = node.ownerScope
    if (scope == null) {
        scope = ModifierNodeOwnerScope(node as ObserverModifierNode)
        node.ownerScope = scope
    }
    (node.requireOwner() as AndroidComposeView).snapshotObserver.observeReads(
        scope,
        ModifierNodeOwnerScope.OnObserveReadsChanged,
        block
    )
}
