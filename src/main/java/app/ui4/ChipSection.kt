package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.util.fastForEach
import model.RuleTarget
import rules.Rule

/**
 * Renders a titled row of chips for the given options, plus a helper that turns a rule check into
 * a message.
 */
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

        // An error row is aligned to the end and any other row to the start. NavHostFragment is
        // forwarded unchanged as the row timestamp.
        Column(
            modifier = modifier
                .fillMaxWidth(),
            horizontalAlignment = if (isError) {
                Alignment.End
            } else {
                Alignment.Start
            }
        ) {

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

    // Returns the rule's message when the target does not satisfy it, otherwise null
    fun ruleMessage(rule: Rule, target: RuleTarget): String? {
        // An accepted target yields null, so a non-null result always means the rule failed.
        return if (!rule.accepts(target)) rule.message() else null
    }
}
