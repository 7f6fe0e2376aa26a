package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velravik.wallet.R
import java.text.DateFormat
import java.util.Date
import theme.LocalAppColors

/**
 * A trade chat bubble holding one value under its label, as ChipSection draws the chips one: the
 * value with a copy icon that runs onCopyClick, and the time of the message below.
 */
object LabeledValueSection {
    @Composable
    fun renderLabeledValue(
        label: String,
        value: String,
        isError: Boolean,
        timestamp: Long,
        onCopyClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        val colors = LocalAppColors.current
        val background = if (isError) colors.background.warning else colors.background.secondary
        val titleColor = if (isError) colors.text.error else colors.text.primary
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = if (isError) Alignment.End else Alignment.Start
        ) {
            Column(
                Modifier.background(background, RoundedCornerShape(12.dp)).padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(label, color = titleColor)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(value, Modifier.padding(end = 4.dp), color = colors.text.primary)
                    Icon(
                        painterResource(R.drawable.ic_baseline_content_copy_24),
                        null,
                        Modifier.clickable(onClick = onCopyClick),
                        tint = colors.text.secondary
                    )
                }
                Text(DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(timestamp)), color = colors.text.secondary)
            }
        }
    }

    /** The Java restart lambda's call form (app.ui.compose4.ThemedContentLambda), the composer passed by hand. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderLabeledValue(
        label: String,
        value: String,
        isError: Boolean,
        timestamp: Long,
        onCopyClick: Function0<*>,
        modifier: Modifier?,
        composer: Composer,
        changed: Int
    ) = app.ui.components2.composeIn(composer) {
        renderLabeledValue(label, value, isError, timestamp, { onCopyClick() }, modifier ?: Modifier)
    }
}
