@file:Suppress("UNCHECKED_CAST")

package app.ui.components2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The settings screens' titled sections and label-value rows in the compiled form that the
 * hand-compiled composables call; `defaults` marks by position the arguments left at default.
 */
object G_2 {
    /** A titled section with [content] under the title; [joined] drops the space below, for a row that follows. */
    @JvmStatic
    fun a(
        title: String, modifier: Modifier?, joined: Boolean, content: Function2<Composer, Int, Any?>, composer: Composer,
        changed: Int, defaults: Int
    ) {
        val body: @Composable () -> Unit = {
            Column((if (defaults and 2 != 0) null else modifier) ?: Modifier) {
                Text(title, style = MaterialTheme.typography.labelLarge)
                content.invoke(currentComposer, 0)
                if (defaults and 4 != 0 || !joined) Text("", Modifier.padding(bottom = 8.dp))
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** A row with [label] and its [value]; [emphasized] draws the value bold. */
    @JvmStatic
    fun b(label: String, value: String, modifier: Modifier?, emphasized: Boolean, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Row((modifier ?: Modifier).padding(vertical = 8.dp)) {
                Text(label, Modifier.weight(1f))
                Text(value, fontWeight = if (defaults and 8 == 0 && emphasized) FontWeight.Bold else null)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
