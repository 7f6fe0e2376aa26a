/*
 * Stand-in under the renamed name I1.i_2 (compose-ui-text's TextAlign, a value class): the compiled
 * calls box the alignment by its number (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End),
 * and z0.J1_2 hands the real TextAlign on to Text.
 */
package I1

import androidx.compose.ui.text.style.TextAlign

class i_2(private val value: Int) {
    /** The real alignment. */
    val align: TextAlign
        get() = TextAlign.values().getOrElse(value - 1) { TextAlign.Unspecified }
}
