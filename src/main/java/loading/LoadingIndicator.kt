@file:Suppress("UNCHECKED_CAST")

package loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/**
 * A spinning progress indicator filling [modifier] (already sized by the caller), announced to
 * accessibility services as [text], in the compiled form that Java callers use.
 */
object LoadingIndicator {
    @JvmStatic
    fun render(dp: Float, changed: Int, composer: Composer, modifier: Modifier, text: String) {
        val body: @Composable () -> Unit = {
            Box(modifier.semantics { contentDescription = text }, contentAlignment = Alignment.Center) {
                CircularProgressIndicator(Modifier.fillMaxSize())
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
