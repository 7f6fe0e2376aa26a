/*
 * Renders a message-style bubble holding a title, a wrapping row of outlined option chips and a
 * short time stamp, and also offers a standalone rule-check helper. renderChips picks the side and
 * palette from isError, then hands renderChipRow a content lambda that emits one chipButton per
 * option, while chipColors supplies the colours. A tap on any chip sends that option's object, not
 * its label, back through onOptionClick.
 */
package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.util.fastForEach
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.text.DateFormat
import java.util.Date
import theme.LocalAppColors
import model.RuleTarget
import rules.Rule

object ChipSection {
    @Composable
    fun renderChips(
        text: String,
        isError: Boolean,
        options: List<Any?>,
        NavHostFragment: Long,
        onOptionClick: (Any?) -> Unit,
        modifier: Modifier = Modifier
    ) {

        // Error bubbles sit at the end edge and others at the start; fillMaxWidth gives the column
        // the full width, so this alignment has room to take effect.
        Column(
            modifier = modifier
                .fillMaxWidth(),
            horizontalAlignment = if (isError) {
                Alignment.End
            } else {
                Alignment.Start
            }
        ) {

            // The content lambda runs inside renderChipRow's FlowRow, so chips wrap onto further
            // lines when they do not fit; the NavHostFragment value is what the bubble shows as
            // its time.
            renderChipRow(
                title = text,
                timestamp = NavHostFragment,
                colors = chipColors(isError),
                content = {

                    options.fastForEach { option ->
                        chipButton(
                            option = option,
                            onClick = { onOptionClick(option) }
                        )
                    }
                }
            )
        }
    }

    /** The Java restart lambdas' call form, with the composer and the change flags passed by hand. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun renderChips(
        text: String,
        isError: Boolean,
        options: List<Any?>,
        NavHostFragment: Long,
        onOptionClick: (Any?) -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        // Wraps a call to the defaulted overload in a composable lambda and runs it directly on
        // the supplied composer.
        val body: @Composable () -> Unit = { renderChips(text, isError, options, NavHostFragment, onOptionClick, modifier) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The row's bubble: its title, the chips below it and the time of [timestamp]. */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun renderChipRow(title: String, timestamp: Long, colors: Pair<Color, Color>, content: @Composable () -> Unit) {
        // Background is applied before padding, so the 12dp inset lies inside the rounded fill
        // rather than around it.
        Column(
            Modifier.background(colors.first, RoundedCornerShape(12.dp)).padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(title, color = colors.second)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { content() }
            // Date reads timestamp as milliseconds since the epoch, shown in the default locale's
            // short time style; this text keeps the theme's secondary text colour even on error
            // rows.
            Text(DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(timestamp)), color = LocalAppColors.current.text.secondary)
        }
    }

    /** The bubble's background and text colours: the warning palette for an error row. */
    @Composable
    private fun chipColors(isError: Boolean): Pair<Color, Color> {
        val colors = LocalAppColors.current
        // The pair's first colour fills the bubble and the second colours the title.
        return if (isError) colors.background.warning to colors.text.error else colors.background.secondary to colors.text.primary
    }

    /** One option as an outlined button labelled with its text. */
    @Composable
    private fun chipButton(option: Any?, onClick: () -> Unit) {
        // The label is option.toString(), so a null option reads as the text null.
        OutlinedButton(onClick = onClick) { Text(option.toString()) }
    }

    // Returns the rule's message when the target does not satisfy it, otherwise null
    fun ruleMessage(rule: Rule, target: RuleTarget): String? {
        return if (!rule.accepts(target)) rule.message() else null
    }
}
