/*
 * Builds the Compose pieces of a trade chat panel: one action button chosen from the trade's
 * actions, a ticking countdown chip, a bullet-topped info row, and a bordered trade-info flow row.
 * renderStatusMessage tests the actions in a fixed order and shows at most one control, handing
 * dispute timing to countdownTimer. renderCountdown runs its own coroutine loop that rewrites a
 * remembered text state once per second. renderTradeInfo derives two expand flags as State objects
 * and hands them, with the trade and its callbacks, to DualPaneLayout inside a FlowRow. All
 * colours come from the theme locals read through TFEDefaults.defaultShapes.current.
 */
package app.ui5

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.R

import com.velravik.data.features.marketplacenew.solronix.entities.SolroNixInfoChanelDomainEntity
import com.velravik.data.features.marketplacenew.solronix.entities.SolroNixInfoDisputeDomainEntity
import com.velravik.data.features.marketplacenew.solronix.entities.SolroNixInfoPartnerDomainEntity

import app.ui.components2.OutlinedTextButton
import app.ui.components2.SendoutComposables.countdownTimer

import java.util.Collections

import kotlinx.coroutines.delay

import app.ui.theme.ComponentStyles

import theme.ThemeLocals as TFEDefaults

import app.solronix.domain.SolroNixInfoDomainModel as SolroNixInfoDomainEntity
import app.solronix.domain.EscrowStatus as SolroNixStatus

import app.style.AppFonts
import app.style.TextDefaults as AppTextDefaults

/**
 * Stateless holder of composables; each call keeps its own remembered state, so nothing is shared
 * between calls.
 */
object SolroNixComponents {
    // Sample data for previews
    private val previewPartner =
        SolroNixInfoPartnerDomainEntity("", "Alex", "18 min ago", null, true, null, null)
    private val previewStatus = SolroNixStatus.UNKNOWN
    private val previewChannel = SolroNixInfoChanelDomainEntity("", "")
    /**
     * An immutable one-element list holding "paid", the first action key that renderStatusMessage
     * tests for.
     */
    private val DEFAULT_FLAG = Collections.singletonList("paid")
    /**
     * Both dispute fields are null; renderStatusMessage reads a null showTimer as false.
     */
    private val previewDispute = SolroNixInfoDisputeDomainEntity(null, null)

    /**
     * Shows at most one control, picked by priority paid, release, dispute, then cancel. Actions
     * holding both "paid" and "cancel" show only the mark-paid button. If no key matches, the Box
     * stays empty.
     */
    @Composable
    fun renderStatusMessage(
        info: SolroNixInfoDomainEntity,
        isEnabled: Boolean,
        onPaymentMarked: () -> Unit,
        onReleaseMoney: () -> Unit,
        onCancelTrade: () -> Unit,
        onOpenDispute: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The Box keeps the caller's modifier applied even when no branch draws anything.
        Box(modifier = modifier) {
            val status = info.actions
            if (status.contains("paid")) {
                // Every button here uses the same 48 minimum height and is disabled together
                // through isEnabled.
                OutlinedTextButton(stringResource(R.string.trade_chat_button_mark_paid), onPaymentMarked,
                    enabled = isEnabled, minHeight = 48)
            } else if (status.contains("release")) {
                OutlinedTextButton(stringResource(R.string.trade_chat_button_release),
                    onReleaseMoney, enabled = isEnabled, minHeight = 48)
            } else if (status.contains(
                    "dispute",
                )
            ) {
                val disputeInfo: SolroNixInfoDisputeDomainEntity = info.dispute
                // A missing showTimer counts as false, so the timer is hidden rather than the call
                // failing on null.
                val shouldShowTimer: Boolean = (disputeInfo.showTimer ?: false)
                val remainingTime = disputeInfo.remainingTime
                // The countdown's third argument is its busy flag: busy while the actions are disabled.
                countdownTimer(
                    shouldShowTimer, remainingTime, !isEnabled, onOpenDispute)
            } else if (status.contains(
                    "cancel",
                )
            ) {
                // Only the cancel button gets footer colours; the others keep the default
                // OutlinedTextButton colours.
                OutlinedTextButton(stringResource(R.string.trade_chat_button_cancel),
                    onCancelTrade, enabled = isEnabled, minHeight = 48, colors = ComponentStyles.footerStyle(currentComposer))
            }
        }
    }

    @Composable
    fun renderCountdown(remainingTimeSeconds: Long, modifier: Modifier = Modifier) {
        // Keyed on the seconds value, so a new value yields new milliseconds and restarts the
        // LaunchedEffect below.
        val remainingTimeMillis = remember(remainingTimeSeconds) { 1000 * remainingTimeSeconds }
        // Not keyed, so after a restart the old text stays until the new loop's first tick. It is
        // empty until the first tick, and stays empty if the start value is zero or negative.
        val timeValue = remember { mutableStateOf("") }
        LaunchedEffect(remainingTimeMillis) {
            var timeMillis = remainingTimeMillis
            // Waits before each update, so the first text shown is already one second below the
            // start. For 125 seconds: after 1 s, 124000 ms gives minutes 2 and seconds 4, shown as
            // "2:04". The loop ends after showing "0:00".
            while (timeMillis > 0) {
                delay(1000)
                timeMillis -= 1000
                val minutes = timeMillis / (1000 * 60)
                val seconds = (timeMillis / 1000) % 60
                // Minutes are not wrapped into hours or padded: 3725 seconds first shows "62:04".
                timeValue.value = "$minutes:"
                // Pads one-digit seconds with a leading zero, so 4 reads "04" and 12 stays "12".
                if (seconds < 10) {
                    timeValue.value += "0$seconds"
                } else {
                    timeValue.value += seconds
                }
            }
        }
        // RoundedCornerShape(40) rounds each corner by 40 percent of the chip size, giving a pill.
        Row(
            modifier = modifier
                .background(
                    color = TFEDefaults.defaultShapes.current.surface.highlight,
                    shape = RoundedCornerShape(40),
                )
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Decorative icon with no content description; it is tinted with the primary text
            // colour.
            Icon(painterResource(R.drawable.ic_clock_red), null, Modifier.size(16.dp),
                TFEDefaults.defaultShapes.current.text.primary)
            Text(
                timeValue.value,
                Modifier.padding(start = 6.dp),
                color = TFEDefaults.defaultShapes.current.text.primary,
                style = TextStyle(
                    color = TFEDefaults.defaultShapes.current.text.primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFonts.family,
                    lineHeight = 20.sp,
                    platformStyle = AppTextDefaults.platformStyle,
                ),
            )
        }
    }


    /**
     * Stacks a bullet line above one line joining title and info with a space, e.g. "Status:" and
     * "Paid" give "Status: Paid".
     */
    @Composable
    fun renderInfoRow(info: String, title: String, modifier: Modifier = Modifier) {
        Column(modifier = modifier) {
            // The explicit secondary colour wins over the primary colour in the style, so the
            // bullet shows in the secondary colour.
            Text(
                stringResource(R.string.trade_chat_trade_status_bullet),
                color = TFEDefaults.defaultShapes.current.text.secondary,
                style = TextStyle(
                    color = TFEDefaults.defaultShapes.current.text.primary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFonts.family,
                    lineHeight = 24.sp,
                    platformStyle = AppTextDefaults.platformStyle,
                ),
            )
            val label = "$title $info"
            Text(
                label,
                color = TFEDefaults.defaultShapes.current.text.primary,
                style = TextStyle(
                    color = TFEDefaults.defaultShapes.current.text.primary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.family,
                    lineHeight = 24.sp,
                    platformStyle = AppTextDefaults.platformStyle,
                ),
            )
        }
    }

    /**
     * Lays out a full-width bordered panel whose content is supplied by DualPaneLayout.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun renderTradeInfo(
        info: SolroNixInfoDomainEntity,
        isEnabled: Boolean,
        onEditTradeClicked: () -> Unit,
        onEditMessage: () -> Unit,
        onCopy: () -> Unit,
        onReferenceClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val status = info.actions
        // Recreated when the actions value changes; true whenever the trade has any action.
        val expandedRefInfo =
            remember(status) { derivedStateOf { info.actions.isNotEmpty() } }
        // The trade info pane counts as expanded (with its countdown) only while the trade is active.
        val expandedTradeInfo =
            remember(info.tradeStatus) { derivedStateOf { info.tradeStatus.isActive() } }
        // Sets a 16 dp vertical gap between wrapped lines of the flow row.
        val spaceBetweenTiles = Arrangement.spacedBy(16.dp)
        // Border and background come before padding, so both cover the padded area.
        // animateContentSize animates height changes when the panes expand or collapse.
        FlowRow(
            modifier = modifier
                .border(1.dp, TFEDefaults.defaultShapes.current.surface.outline, RectangleShape)
                .background(TFEDefaults.defaultShapes.current.surface.primary, RectangleShape)
                .fillMaxWidth(1f)
                .animateContentSize()
                .padding(16.dp),
            horizontalArrangement = Arrangement.End,
            verticalArrangement = spaceBetweenTiles,
        ) {
            // Passes the State objects rather than their values, so the flags are read further
            // down. The value DualPaneLayout returns is called with the FlowRow scope, the current
            // composer and 0.
            DualPaneLayout(
                expandedTradeInfo,
                expandedRefInfo, info, isEnabled, onEditTradeClicked, onEditMessage, onCopy, onReferenceClick)(this, currentComposer, 0)
        }
    }

}
