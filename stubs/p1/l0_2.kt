// Stand-in: Compose UI's nested scroll interop (rememberNestedScrollInteropConnection) under the
// renamed name that the app's compiled-form layouts call with the Composer in hand; hands on to
// the real library.
package p1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection

@Suppress("ClassName")
object l0_2 {
    /** The connection that lets a Compose list inside a View hierarchy take part in its nested scrolling. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun q(composer: Composer): NestedScrollConnection {
        var connection: NestedScrollConnection? = null
        val body: @Composable () -> Unit = { connection = rememberNestedScrollInteropConnection() }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return connection!!
    }
}
