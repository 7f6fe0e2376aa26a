package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.shimmer.roundedShimmer
import com.valentinilk.shimmer.Shimmer

/**
 * The loading stand-in for one list row: a round 32 dp icon block beside a title bar and a
 * shorter subtitle bar, all shimmering with the screen's shared shimmer.
 */
@Composable
fun PlaceholderRow(shimmer: Shimmer) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        androidx.compose.foundation.layout.Spacer(Modifier.size(32.dp).roundedShimmer(16.dp, shimmer))
        Column(modifier = Modifier.padding(start = 12.dp).weight(1f)) {
            androidx.compose.foundation.layout.Spacer(Modifier.fillMaxWidth(0.4f).height(16.dp).roundedShimmer(4.dp, shimmer))
            androidx.compose.foundation.layout.Spacer(
                Modifier.padding(top = 4.dp).fillMaxWidth(0.25f).height(12.dp).roundedShimmer(4.dp, shimmer)
            )
        }
    }
}
