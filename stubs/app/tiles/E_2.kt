/*
 * Stand-in under the renamed name app.tiles.E_2 (compose-foundation's rememberLazyListState facade,
 * run with the caller's composer).
 */
@file:Suppress("UNCHECKED_CAST")

package app.tiles

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object E_2 {
    /** rememberLazyListState() at the first item. */
    @JvmStatic
    fun a(composer: Composer): LazyListState {
        val body: @Composable () -> LazyListState = { rememberLazyListState() }
        return (body as (Composer, Int) -> LazyListState).invoke(composer, 0)
    }
}
