package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import theme.LocalAppColors as LocalThemeColors
import app.previews.AvatarSize
import app.ui.components2.AvatarView
import com.velravik.data.features.marketplacenew.solronix.entities.SolroNixInfoPartnerDomainEntity
import java.util.concurrent.TimeUnit

object SolroNixPartnerHeader {
    @Composable
    fun showPartnerInfo(
        partner: SolroNixInfoPartnerDomainEntity,
        modifier: Modifier,
        actions: @Composable (() -> Unit)?
    ) {
        Row(
            modifier = Modifier
                .background(LocalThemeColors.current.background.primary, RectangleShape)
                .fillMaxWidth()
                .height(64.dp)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            AvatarView(
                username = partner.username,
                isOnline = partner.isOnline,
                size = AvatarSize.LARGE,
                lastSeen = partner.lastSeenMessage
            )

            // The weighted spacer takes all spare width, so the actions end up at the trailing
            // edge.
            Spacer(Modifier.weight(1f))

            actions?.invoke()
        }
    }

    /**
     * Multiplying before dividing keeps fractions of a second: 88200 frames at 44100 gives
     * 2_000_000_000 ns. The product overflows Long above roughly 9.2 billion frames.
     */
    fun frameCountToDurationNanos(sampleRate: Int, frameCount: Long): Long {
        val rate = sampleRate.toLong()
        // Guards the division below against a zero or negative rate.
        androidx.core.util.Preconditions.checkArgument(rate > 0L, "sampleRate must be greater than 0.")
        return TimeUnit.SECONDS.toNanos(1L) * frameCount / rate
    }

    /**
     * Integer division drops a trailing partial frame: 10 bytes at 4 bytes per frame gives 2.
     */
    fun sizeToFrameCount(bytesPerFrame: Int, size: Long): Long {
        val frameBytes = bytesPerFrame.toLong()
        androidx.core.util.Preconditions.checkArgument(frameBytes > 0L, "bytesPerFrame must be greater than 0.")
        return size / frameBytes
    }
}
