@file:Suppress("UNCHECKED_CAST")

package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * ClickableRow in the compiled form that the hand-compiled composables call: the description
 * [text] above a button with [label] that calls [onClick].
 */
object Q3_2 {
    @JvmStatic
    fun a(changed: Int, composer: Composer, modifier: Modifier?, label: String, text: String, onClick: () -> Unit) {
        val body: @Composable () -> Unit = { ClickableRow(text, onClick, label, modifier ?: Modifier) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
