package components

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.components2.OutlinedTextButton
import com.velravik.wallet.R
import designsystem.ContentSize
import theme.LocalAppColors

/** Shows [content] for [targetState], cross-fading whenever the state changes. */
@Composable
fun <T> AnimatedCrossfade(
    targetState: T,
    modifier: Modifier = Modifier,
    label: String = "Crossfade",
    content: @Composable (T) -> Unit,
) = Crossfade(targetState, modifier, label = label, content = content)

/** The app's secondary (outlined) button; height fixes its height. */
@Composable
fun SecondaryButton(
    text: String,
    onClick: () -> Any?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    height: Dp = Dp.Unspecified,
) = OutlinedTextButton(text, { onClick() }, if (height == Dp.Unspecified) modifier else modifier.height(height), enabled)

/** A button's text label. */
@Composable
fun PrimaryButtonLabel(text: String) = Text(text)

/** A label and its value on one row, with a divider under it when [showDivider]. */
@Composable
fun DetailRow(label: String, value: String, modifier: Modifier = Modifier, showDivider: Boolean = true) {
    val colors = LocalAppColors.current
    Column(modifier.padding(horizontal = 16.dp)) {
        Row(Modifier.fillMaxWidth().padding(vertical = 12.dp), Arrangement.SpaceBetween) {
            Text(label, color = colors.texts.secondary)
            Text(value, Modifier.padding(start = 16.dp), colors.texts.primary)
        }
        if (showDivider) HorizontalDivider()
    }
}

@Composable
private fun StatusIcon(icon: ImageVector?, background: Color) {
    Box(Modifier.padding(top = 24.dp).size(64.dp).background(background, CircleShape), Alignment.Center) {
        if (icon == null) CircularProgressIndicator(Modifier.size(32.dp), Color.White) else Icon(icon, null, tint = Color.White)
    }
}

/** A pending status. */
@Composable
fun StatusIconStart() = StatusIcon(null, Color(0xFFF5A623))

/** A completed status. */
@Composable
fun StatusIconMiddle() = StatusIcon(Icons.Filled.Check, Color(0xFF2E7D32))

/** A failed status. */
@Composable
fun StatusIconEnd() = StatusIcon(Icons.Filled.Close, Color(0xFFC62828))

/** The transactions filter: a switch that keeps recently active ones only. */
@Composable
fun TransactionFilters(filters: Boolean, onFilterChange: (Boolean) -> Any?, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth().padding(horizontal = 16.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
        Text(stringResource(R.string.transactions_filter_recent), color = LocalAppColors.current.texts.primary)
        Switch(filters, { onFilterChange(it) })
    }
}

/** The user's avatar: the first letter of [avatar] in a circle of [size], with a dot when [showBadge]. */
@Composable
fun Avatar(avatar: String?, showBadge: Boolean, modifier: Modifier = Modifier, size: ContentSize = ContentSize.MEDIUM) {
    val colors = LocalAppColors.current
    Box(modifier.size(size.size).background(colors.backgrounds.secondary, CircleShape), Alignment.Center) {
        Text(avatar?.firstOrNull()?.uppercase() ?: "?", color = colors.texts.primary)
        if (showBadge) Box(Modifier.align(Alignment.TopEnd).size(8.dp).background(Color.Red, CircleShape))
    }
}

/** A card with [data]; [selected] draws its border colour. */
@Composable
fun HighlightCard(data: String, selected: Boolean, modifier: Modifier = Modifier) {
    val colors = LocalAppColors.current
    Box(
        modifier.fillMaxWidth().padding(horizontal = 16.dp)
            .background(if (selected) colors.backgrounds.primary else colors.backgrounds.secondary, RoundedCornerShape(16.dp))
            .padding(24.dp),
    ) {
        Text(data, color = colors.texts.primary)
    }
}

/** The options as chips; a tap hands the option to [onSelect]. */
@Composable
fun OptionSelector(options: List<String>, onSelect: (String) -> Any?, modifier: Modifier = Modifier) {
    Column(modifier, Arrangement.spacedBy(8.dp)) {
        options.forEach { option -> FilterChip(false, { onSelect(option) }, { Text(option) }) }
    }
}

/** A form's top bar: back (disabled while loading), or a spinner while [isLoading]. */
@Composable
fun FormHeader(onClick: () -> Any?, isLoading: Boolean) {
    Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
        IconButton({ onClick() }, enabled = !isLoading) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
        if (isLoading) CircularProgressIndicator(Modifier.size(24.dp))
    }
}

/** The links under a form: each tap hands its link to [onLink]. */
@Composable
fun FormFooter(modifier: Modifier = Modifier, onLink: (String) -> Any?) {
    Row(modifier, Arrangement.spacedBy(8.dp)) {
        TextButton({ onLink("exampleapp://terms") }) { Text(stringResource(R.string.form_footer_terms)) }
        TextButton({ onLink("exampleapp://policy") }) { Text(stringResource(R.string.form_footer_policy)) }
    }
}

/** A footer of actions: a toggle, the primary and secondary actions, and dismiss. */
@Composable
fun ActionFooter(
    onToggle: () -> Any?,
    onPrimary: () -> Any?,
    onSecondary: () -> Any?,
    modifier: Modifier = Modifier,
    checked: Boolean,
    onDismiss: () -> Any?,
) {
    Column(modifier.fillMaxWidth().padding(horizontal = 16.dp), Arrangement.spacedBy(12.dp)) {
        Row(Modifier.fillMaxWidth().clickable { onToggle() }, Arrangement.SpaceBetween, Alignment.CenterVertically) {
            IconButton({ onDismiss() }) { Icon(Icons.Filled.Close, null) }
            Switch(checked, { onToggle() })
        }
        PrimaryButton(stringResource(android.R.string.ok), { onPrimary() }, Modifier.fillMaxWidth())
        SecondaryButton(stringResource(R.string.try_again), onSecondary, Modifier.fillMaxWidth())
    }
}
